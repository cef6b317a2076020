/*
 * Gives every subclass a Firebase Analytics instance in onCreate and logs one event named after
 * its runtime class. logScreenEvent writes to the app log and sends the event with a className
 * parameter. firebaseAnalytics is lateinit, so logScreenEvent fails if called before onCreate.
 */
package app.ui.activity.listeners

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

open class BaseActivity : AppCompatActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        logScreenEvent(this::class.java.simpleName)
    }

    fun logScreenEvent(name: String) {
        AppUtils.log(name, "logEvent")
        val bundle: Bundle = Bundle().apply {
            putString("className", name)
        }
        firebaseAnalytics.logEvent(name, bundle)
    }
}
