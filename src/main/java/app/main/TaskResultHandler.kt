/*
 * Continuation for a callable Firebase Functions task: hides the activity's loading indicator in
 * either case and returns the call's data as a string, or an empty string when the task failed.
 */
package app.main

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.ralrivan.engquiz.MainActivity
import app.ui.dialog.AppUtils
import com.google.firebase.functions.HttpsCallableResult

class TaskResultHandler constructor(val activity: MainActivity) : Continuation<Any?, String?> {

    override fun then(task: Task<Any?>): String? {
        if (task.isSuccessful) AppUtils.log((task.result as HttpsCallableResult?)?.data as String)
        activity.hideLoading()
        return if (task.isSuccessful) {
            (task.result as HttpsCallableResult?)?.data as String
        } else ""
    }
}
