/*
 * Holds one lazily created, process-wide BillingState whose observable fields carry the premium
 * flag, false at start, and the loaded SkuDetails list.
 */
package app.dictionary

import com.android.billingclient.api.SkuDetails
import androidx.lifecycle.MutableLiveData

class BillingState private constructor() {
    companion object {

        @Volatile
        private var instance: BillingState? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: BillingState().also { instance = it }
            }
    }

    var isPremium = MutableLiveData(false)
    var skuDetails = MutableLiveData<List<SkuDetails>>()
}
