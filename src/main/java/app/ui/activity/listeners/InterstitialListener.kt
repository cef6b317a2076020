/*
 * Forwards every interstitial callback of the Appodeal SDK to the activity's showMessage as a
 * fixed text, adding the precache flag to the loaded message. It keeps no state and starts no
 * further load or show, so a failed load or show is only reported and never retried.
 */
package app.ui.activity.listeners

import com.appodeal.ads.InterstitialCallbacks

class InterstitialListener(private val activity: AdActivity) : InterstitialCallbacks {

    override fun onInterstitialLoaded(isPrecache: Boolean) {
        activity.showMessage("Interstitial was loaded, isPrecache: $isPrecache")
    }

    override fun onInterstitialFailedToLoad() {
        activity.showMessage("Interstitial failed to load")
    }

    override fun onInterstitialShown() {
        activity.showMessage("onInterstitialShown")
    }

    override fun onInterstitialShowFailed() {
        activity.showMessage("Interstitial failed to show")
    }

    override fun onInterstitialClicked() {
        activity.showMessage("Interstitial was clicked")
    }

    override fun onInterstitialClosed() {
        activity.showMessage("Interstitial was closed")
    }

    override fun onInterstitialExpired() {
        activity.showMessage("Interstitial was expired")
    }
}
