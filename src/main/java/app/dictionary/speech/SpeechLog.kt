/*
 * Static wrappers over Android's Log, callable from Java as SpeechLog.debug without going through
 * INSTANCE.
 */
package app.dictionary.speech

import android.util.Log

object SpeechLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
