/*
 * When the billing client finishes connecting with an OK code, asks for the user's subscription
 * purchases and hands them to PurchasesQueryListener. Other codes and disconnects are only logged,
 * with no retry here.
 */
package app.main

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.ralrivan.engquiz.MainActivity
import app.ui.dialog.AppUtils

class BillingSetupListener constructor(val activity: MainActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            AppUtils.log("onBillingSetupFinished")
            activity.billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                PurchasesQueryListener(activity)
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        AppUtils.log("onBillingServiceDisconnected")
    }

}
