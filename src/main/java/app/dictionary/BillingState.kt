package app.dictionary

import com.android.billingclient.api.SkuDetails
import l.r.v_2

class BillingState private constructor() {
    companion object {

        @Volatile
        private var instance: BillingState? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: BillingState().also { instance = it }
            }
    }

    /**
     * Starts false, so users count as not premium until a value is posted.
     */
    var isPremium = v_2(false)
    var skuDetails = v_2<List<SkuDetails>>()
}
