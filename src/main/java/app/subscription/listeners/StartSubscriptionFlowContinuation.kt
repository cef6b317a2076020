/*
 * Starts a purchase from the subscription dialog. With no plan chosen, it shows a long snackbar
 * asking for one, and the snackbar's OK action closes it. Otherwise it logs an analytics event,
 * builds billing params from the chosen SKU details and launches the billing flow from the hosting
 * MainActivity, logging the response code.
 */
package app.subscription.listeners

import androidx.core.os.bundleOf
import app.ui.dialog.AppUtils
import com.android.billingclient.api.BillingFlowParams
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog

/**
 * Launches the billing flow for the selected plan from the current activity,
 * or asks the user to choose a plan first
 */
fun SubscriptionDialog.startSubscriptionFlow() {
    when (selectedSkuDetails) {
        null -> {
            Snackbar.make(
                binding.root,
                getString(R.string.choose_plan),
                Snackbar.LENGTH_LONG
            ).run {
                setAction(R.string.OK) {
                    this.dismiss()
                }
                show()
            }
        }
        else -> {
            Firebase.analytics.logEvent(
                "startSubClicked",
                bundleOf()
            )
            // The cast throws ClassCastException if the dialog is hosted by any activity other
            // than MainActivity. The launch result code is only logged here, not acted on.
            val billingFlowParams = (requireActivity() as MainActivity).let { mainActivity ->
                BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(selectedSkuDetails!!)
                    .build()
                    .also { flowParams ->
                        mainActivity.billingClient
                            .launchBillingFlow(mainActivity, flowParams)
                            .responseCode
                            .toString()
                            .let { AppUtils.log(it) }
                    }
            }
        }
    }
}
