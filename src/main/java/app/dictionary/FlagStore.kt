/*
 * Keeps one lazily created, process-wide FlagStore whose observable enabled flag has no value
 * until something sets it.
 */
package app.dictionary

import androidx.lifecycle.MutableLiveData

class FlagStore {

    companion object {

        @Volatile
        private var instance: FlagStore? = null

        @JvmStatic
        fun getInstance(): FlagStore = instance ?: synchronized(this) {
            instance ?: FlagStore().also { instance = it }
        }
    }

    val enabled = MutableLiveData<Boolean>()
}
