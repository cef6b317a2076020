package app.dictionary

import app.ui.common.SingleLiveEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.data.model.firestore.SiteItem

class WatchLaterRepository private constructor() {

    @JvmField var watchLaterItems: SingleLiveEvent<List<SiteItem>> = SingleLiveEvent()
    @JvmField var isWatchLaterReady = SingleLiveEvent<Boolean>()
    
    @JvmField var addResult = SingleLiveEvent<WatchLaterChange>()
    @JvmField var removeResult = SingleLiveEvent<WatchLaterChange>()

    /**
     * Fields missing from an entry become empty strings. Data that is not a List throws
     * ClassCastException.
     */
    fun parseSiteItems(data: Any?): List<SiteItem> {
        return (data as List<HashMap<String, String>>).map {
            SiteItem(it["id"] ?: "", it["url"] ?: "", it["imgUrl"] ?: "")
        }
    }

    fun isInWatchLater(url: String) : Boolean {
        // A null list counts as not present.
        return watchLaterItems.value?.map { it.url }?.contains(url) == true
    }

    /**
     * Adds the site to the "sites" list of the user's watchLater document (created on a first
     * save); the listeners publish the result and the new list.
     */
    fun addToWatchLater(item: SiteItem) {
        // When there is no signed-in user, nothing is written and no result is posted.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        FirebaseFirestore.getInstance().collection("watchLater").document(uid)
            .get()
            .addOnSuccessListener(WatchLaterSaveSuccessListener(this, item.url, item.imgUrl, uid))
            .addOnFailureListener(WatchLaterFailFlagListener(this))
    }

    /**
     * Removes every site with the item's url from the user's "sites" list.
     */
    fun removeFromWatchLater(item: SiteItem) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        FirebaseFirestore.getInstance().collection("watchLater").document(uid)
            .get()
            .addOnSuccessListener(SiteRemoveSuccessListener(this, uid, item))
            .addOnFailureListener(FileFailureListener(this))
    }
    
    companion object {

        @Volatile
        private var instance: WatchLaterRepository? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: WatchLaterRepository().also { instance = it }
            }
    }

    enum class WatchLaterChange {
        ADDED, REMOVED, FAIL
    }
}
