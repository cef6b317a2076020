package app.quiz.core.util

import android.util.Log

fun logDebug(message: String) {
    Log.d("logdg", message)
}
