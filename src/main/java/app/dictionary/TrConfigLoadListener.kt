/*
 * On a successful Firestore document read, copies seven config fields into the owner's trConfig
 * and then passes that same object to the callback.
 */
package app.dictionary

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrivan.engquiz.data.model.firestore.TrConfig

class TrConfigLoadListener constructor(
    val owner: TranslationManager,
    val callback: (TrConfig) -> Unit
) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(snapshot: DocumentSnapshot) {
        // Each cast is to a non-null type, so a missing field or absent data throws, and the
        // fields written before it keep their new values.
        owner.trConfig.isWvWorking = snapshot.data?.get(FIELD_IS_WV_WORKING) as Boolean
        owner.trConfig.isGtWorking = snapshot.data?.get(FIELD_IS_GT_WORKING) as Boolean
        owner.trConfig.wv = snapshot.data?.get(FIELD_WV) as String
        owner.trConfig.gt = snapshot.data?.get(FIELD_GT) as String
        owner.trConfig.sl = snapshot.data?.get(FIELD_SL) as String
        owner.trConfig.wvPattern = snapshot.data?.get(FIELD_WV_PATTERN) as String
        owner.trConfig.gtPattern = snapshot.data?.get(FIELD_GT_PATTERN) as String
        callback(owner.trConfig)
    }

    /**
     * Field keys of the config document read by onSuccess.
     */
    companion object {
        const val FIELD_WV = "wv"
        const val FIELD_GT = "gt"
        const val FIELD_SL = "sl"
        const val FIELD_WV_PATTERN = "wvPattern"
        const val FIELD_GT_PATTERN = "gtPattern"

        const val FIELD_IS_WV_WORKING = "isWvWorking"
        const val FIELD_IS_GT_WORKING = "isGtWorking"
    }
}
