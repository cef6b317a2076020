package app.main

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.ralrivan.engquiz.MainActivity

/** Restores premium at start: the purchases found go through the same handling as new ones. */
class PurchasesQueryListener(private val activity: MainActivity) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        activity.onPurchasesUpdated(result, purchases)
    }
}
