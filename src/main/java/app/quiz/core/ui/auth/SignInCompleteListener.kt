package app.quiz.core.ui.auth

import app.ui.dialog.AppUtils.logDebug
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/** Logs how the anonymous sign-in ended; the auth state listener carries on from a success. */
object SignInCompleteListener : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        logDebug("signInAnonymously successful: ${task.isSuccessful}")
    }
}
