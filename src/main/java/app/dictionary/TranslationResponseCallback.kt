/*
 * Handles the HTTP translation reply on OkHttp's background thread. It applies the config's
 * gtPattern regex to the body. It then posts either a match-extracting runnable or a delayed
 * callback runnable to the manager's main handler.
 */
package app.dictionary

import java.io.IOException
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class TranslationResponseCallback(private val manager: TranslationManager, private val callback: (String) -> Unit) :
    Callback {
    /**
     * Network failures are posted to the main handler like an unmatched response.
     */
    override fun onFailure(call: Call, e: IOException) {
        manager.mainHandler.post(DelayedCallbackRunnable(callback))
    }

    override fun onResponse(call: Call, response: Response) {
        val resp = response.body?.string() ?: return
        // The pattern is read from the current trConfig on each reply, so a reloaded config
        // applies to the next response.
        val regExp = Pattern.compile(manager.trConfig.gtPattern)
        val matcher = regExp.matcher(resp)
        if (matcher.find()) {
            manager.mainHandler.post(MatchGroupRunnable(callback, matcher, manager))
        } else manager.mainHandler.post(DelayedCallbackRunnable(callback))
    }
}
