/*
 * Shows the activity's ad when the subscription sheet reports a click.
 */
package app.ui.activity.listeners

import app.subscription.listeners.SubscriptionDetailsSheet

class DismissListener(private val activity: AdActivity) : SubscriptionDetailsSheet.Listener {
    override fun onClick() {
        activity.showAd()
    }
}
