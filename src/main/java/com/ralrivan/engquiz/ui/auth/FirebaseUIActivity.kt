/*
 * Entry screen that makes sure a Firebase user exists before moving on. An existing user is routed
 * at once. Otherwise the activity registers as an auth state listener and starts anonymous
 * sign-in. When the listener sees a user, it writes a new profile document to users/<uid>, and
 * UserSavedListener handles the result. routeToNextScreen picks onboarding, the main screen or
 * language selection from a first-run flag and a local database file, then finishes this activity.
 */
package com.ralrivan.engquiz.ui.auth

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.quiz.core.ui.auth.SignInCompleteListener
import app.quiz.core.ui.auth.SignInFailureListener
import app.quiz.core.ui.auth.UserSavedListener
import app.ui.dialog.AppUtils.logDebug
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.User
import com.ralrivan.engquiz.ui.onboarding.OnboardingActivity
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity
import java.util.Locale
import kotlin.random.Random

class FirebaseUIActivity : AppCompatActivity(), FirebaseAuth.AuthStateListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDebug("onCreate in FirebaseUIActivity: " + intent?.extras?.getString(Intent.EXTRA_TEXT).orEmpty())
        setContentView(R.layout.activity_firebase_ui)
        if (FirebaseAuth.getInstance().currentUser == null) {
            signInAnonymously()
        } else {
            routeToNextScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is added only in signInAnonymously; removing it stops callbacks to a
        // destroyed activity.
        FirebaseAuth.getInstance().removeAuthStateListener(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logDebug("onNewIntent in FirebaseUIActivity:  " + intent?.extras?.getString(Intent.EXTRA_TEXT).orEmpty())
    }

    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        Log.d("logdg", "onAuthStateChanged " + firebaseAuth.currentUser)
        // Firebase also calls this right after registration; with no user yet, nothing is written.
        firebaseAuth.currentUser?.let { user ->
            val token = user.uid
            val country = Locale.getDefault().country
            // For uid "abc" the nickname is "userabc".
            val nickName = "user".plus(token)
            val bytes = assets.open("nicknames_unique")
            val br = bytes.bufferedReader()
            // use closes the reader after the whole asset is read into lines.
            val list = br.use {
                it.readLines()
            }
            // A random line loses its spaces and gets a number from 0 to 999, e.g. "Quick Fox"
            // becomes "QuickFox42"; an empty list makes random() throw.
            val rankName = list.random().replace(" ", "").plus(Random.nextInt(0, 1000))

            // Avatar index is 0 to 222, stored as a string.
            val newAvatar = Random.nextInt(0, 223).toString()
            val db = FirebaseFirestore.getInstance()
            val userData = User(token, nickName, 0f, country, Timestamp.now(), 0, false, rankName, newAvatar)
            // set replaces the whole document, so each callback with a user overwrites the stored
            // profile with fresh random values.
            db.collection("users").document(token)
                .set(userData).addOnCompleteListener(UserSavedListener(this, nickName))
        }
    }

    private fun signInAnonymously() {
        val auth = FirebaseAuth.getInstance()
        auth.addAuthStateListener(this)
        Log.d("logdg", "signinAnonymous")
        val anoymousSignIn: Task<AuthResult> = FirebaseAuth.getInstance().signInAnonymously()
        // Success handling and failure handling are separate listeners on the same task.
        anoymousSignIn.addOnCompleteListener(SignInCompleteListener).addOnFailureListener(
            SignInFailureListener(this)
        )
    }

    fun routeToNextScreen() {
        // check for first run
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as true, so a fresh install counts as a first run.
        val firstRun = prefs.getBoolean("firstRunV3", true)
        // The flag is cleared before navigating, so onboarding appears only once even if the user
        // leaves it early.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit().putBoolean("firstRunV3", false).apply()
        when {
            firstRun -> {
                val intent = Intent(this, OnboardingActivity::class.java)
                // showing intro slides only one time
                startActivity(intent)
            }
            // The main screen is chosen only when the local database file already exists;
            // otherwise language selection runs.
            getDatabasePath("database-name").exists() -> {
                val bundle = intent.extras
                val intent = Intent(this, MainActivity::class.java)
                if (bundle != null) {
                    // Shared text arriving in EXTRA_TEXT is forwarded to MainActivity as "link"
                    // only when present.
                    val link = bundle.getString(Intent.EXTRA_TEXT)
                    if (link != null) {
                        intent.putExtra("link", link)
                    }
                }
                startActivity(intent)
            }
            else -> {
                startActivity(Intent(this, SwitchLangActivity::class.java))
            }
        }
        // Every branch ends here, so this activity is removed from the back stack.
        finish()
    }
}
