package app.quiz.core.ui.auth

import app.ui.dialog.AppUtils.logDebug
import com.google.android.gms.tasks.OnFailureListener
import com.ralrivan.engquiz.ui.auth.FirebaseUIActivity

/** Without a user (e.g. offline) the app still starts: the launcher routes on. */
class SignInFailureListener(private val activity: FirebaseUIActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        logDebug("signInAnonymously failed: ${e.localizedMessage}")
        activity.routeToNextScreen()
    }
}
