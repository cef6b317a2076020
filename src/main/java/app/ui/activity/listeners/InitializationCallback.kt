/*
 * Logs each error passed when Appodeal initialization finishes, with one logError call per error;
 * a null message is logged as an empty string, and a null or empty list logs nothing.
 */
package app.ui.activity.listeners

import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

import app.ui.dialog.AppUtils

class InitializationCallback : ApdInitializationCallback {

    override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
        if (!errors.isNullOrEmpty()) {
            val errorCount = errors.size
        }
        errors?.forEach {
            AppUtils.logError("onInitializationFinished: ", it.localizedMessage ?: "")
        }
    }

}
