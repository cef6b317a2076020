/*
 * Base activity that sets up Appodeal in onCreate for interstitial, banner and rewarded ads. It
 * registers interstitial and rewarded callback listeners before initializing and clears them in
 * onDestroy. showAd picks whichever ad type is loaded and shows a toast when none is.
 */
package app.ui.activity.listeners

import android.os.Bundle
import android.widget.Toast
import app.dictionary.FreePronounceTracker
import com.appodeal.ads.Appodeal
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.RESTRICT_TYPE

open class AdActivity : BaseActivity() {

    /**
     * Application key passed to Appodeal.initialize.
     */
    private val appodealKey = RESTRICT_TYPE.AUDITION_GAME.ads

    fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    open fun showAd() {
        // An interstitial is preferred whenever one is loaded, and a rewarded video is tried only
        // when no interstitial is. In both branches the tracker records an opened ad once the ad
        // is loaded, whether or not canShow allows it.
        when {
            Appodeal.isLoaded(Appodeal.INTERSTITIAL) -> {
                if (Appodeal.canShow(Appodeal.INTERSTITIAL)) {
                    Appodeal.show(this, Appodeal.INTERSTITIAL)
                } else {
                    showMessage("Cannot show interstitial video")
                }
                FreePronounceTracker.getInstance().onAdOpened(applicationContext)
            }
            Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) -> {
                FreePronounceTracker.getInstance().onAdOpened(applicationContext)
                if (Appodeal.canShow(Appodeal.REWARDED_VIDEO)) {
                    Appodeal.show(this, Appodeal.REWARDED_VIDEO)
                } else {
                    showMessage("Cannot show rewarded video")
                }
            }
            else -> {
                Toast.makeText(this, R.string.no_ads_to_show, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both listeners receive this activity; onDestroy clears them again.
        Appodeal.setInterstitialCallbacks(InterstitialListener(this))
        Appodeal.setRewardedVideoCallbacks(RewardedVideoListener(this))

        Appodeal.setTesting(false) //if true- test ads

        // Initialize the Mobile Ads SDK.
        val adTypes = Appodeal.INTERSTITIAL or
                Appodeal.BANNER or
                Appodeal.REWARDED_VIDEO
        Appodeal.initialize(
            this, appodealKey, adTypes, InitializationCallback()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callbacks stops the SDK from holding listeners that refer to this destroyed
        // activity.
        Appodeal.setInterstitialCallbacks(null)
        Appodeal.setRewardedVideoCallbacks(null)
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
