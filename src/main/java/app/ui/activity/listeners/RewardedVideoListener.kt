/*
 * Forwards every rewarded-video callback of the Appodeal SDK to the activity's showMessage as a
 * fixed text. It adds the precache flag on load, the reward amount and currency name on finish,
 * and whether the video played to the end on close. It keeps no state and grants no reward itself,
 * so it only reports events.
 */
package app.ui.activity.listeners

import com.appodeal.ads.RewardedVideoCallbacks

class RewardedVideoListener(private val activity: AdActivity) : RewardedVideoCallbacks {

    override fun onRewardedVideoLoaded(isPrecache: Boolean) {
        activity.showMessage("Rewarded video was loaded, isPrecache: $isPrecache")
    }

    override fun onRewardedVideoFailedToLoad() {
        activity.showMessage("Rewarded video failed to load")
    }

    override fun onRewardedVideoShown() {
        activity.showMessage("onRewardedVideoShown")
    }

    override fun onRewardedVideoShowFailed() {
        activity.showMessage("Rewarded video failed to show")
    }

    override fun onRewardedVideoFinished(amount: Double, name: String?) {
        activity.showMessage("Rewarded video was finished, amount: $amount, currency: $name")
    }

    override fun onRewardedVideoClosed(finished: Boolean) {
        activity.showMessage("Rewarded video was closed, isVideoFinished: $finished")
    }

    override fun onRewardedVideoExpired() {
        activity.showMessage("Rewarded video was expired")
    }

    override fun onRewardedVideoClicked() {
        activity.showMessage("Rewarded video was clicked")
    }
}
