/*
 * Lazily creates one shared instance using double-checked locking over a volatile field.
 */
package app.dictionary

class SingletonHolder private constructor() {
    companion object {
        @Volatile private var instance: SingletonHolder? = null
        fun getInstance(): SingletonHolder =
            instance ?: synchronized(this) {
                instance ?: SingletonHolder().also { instance = it }
            }
    }
}
