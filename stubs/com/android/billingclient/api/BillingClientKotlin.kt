// Stand-in for billing-ktx's suspend extension querySkuDetails (billing-ktx is not served).
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

class SkuDetailsResult(val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val result = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { _, skuDetailsList ->
        result.complete(SkuDetailsResult(skuDetailsList))
    }
    return result.await()
}
