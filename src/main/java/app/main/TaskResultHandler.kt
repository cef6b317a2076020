package app.main

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.ralrivan.engquiz.MainActivity
import app.ui.dialog.AppUtils
import g.q.d.v.s_2

class TaskResultHandler constructor(val activity: MainActivity) : Continuation<Any?, String?> {

    override fun then(task: Task<Any?>): String? {
        AppUtils.log((task.result as s_2?)?.a as String)
        activity.hideLoading()
        // The loading indicator is already hidden at this point, and a failed task yields an empty
        // string, not null.
        return if (task.isSuccessful) {
            (task.result as s_2?)?.a as String
        } else ""
    }
}
