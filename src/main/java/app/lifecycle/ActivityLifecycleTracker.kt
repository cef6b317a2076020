/*
 * Tracks whether each PronounceActivity instance is in the foreground by writing into the
 * application's listenerStates map. Resuming sets the entry to true, and pausing sets it to false.
 * The other callbacks only log or do nothing, and no entry is removed here.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.ui.activity.listeners.PronounceActivity
import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.ui.Application

class ActivityLifecycleTracker(private val application: Application) :
    ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        AppUtils.log("$activity onActivityPaused")
        // Pause comes before stop, so the state becomes false as soon as the activity loses focus,
        // even while it is still partly visible.
        if (activity is PronounceActivity) {
            application.listenerStates[activity] = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        AppUtils.log("$activity onActivityStarted")
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        AppUtils.log("$activity onActivityStopped")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        AppUtils.log("$activity onActivityResumed")
        // Each activity instance is its own key, so a recreated activity gets a new entry rather
        // than reusing the old one.
        if (activity is PronounceActivity) {
            application.listenerStates[activity] = true
        }
    }
}
