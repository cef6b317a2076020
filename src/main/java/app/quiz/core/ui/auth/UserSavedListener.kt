package app.quiz.core.ui.auth

import app.ui.dialog.AppUtils.logDebug
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ralrivan.engquiz.ui.auth.FirebaseUIActivity

/** Once the new user's profile is written (or the write failed), the launcher routes on. */
class UserSavedListener(
    private val activity: FirebaseUIActivity,
    private val nickName: String,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        logDebug("user $nickName saved: ${task.isSuccessful}")
        activity.routeToNextScreen()
    }
}
