package app.dictionary

import app.ui.common.SingleLiveEvent
import com.google.firebase.auth.FirebaseAuth
import com.ralrivan.engquiz.data.model.firestore.SiteItem

class WatchLaterRepository private constructor() {

    var watchLaterItems: SingleLiveEvent<List<SiteItem>> = SingleLiveEvent()
    var isWatchLaterReady = SingleLiveEvent<Boolean>()
    
    var addResult = SingleLiveEvent<WatchLaterChange>()
    var removeResult = SingleLiveEvent<WatchLaterChange>()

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
        return watchLaterItems.d()?.map { it.url }?.contains(url) == true
    }

    fun addToWatchLater(item: SiteItem) {
        // When the uid lookup yields null, nothing is written and no result is posted.
        val uid = FirebaseAuth.getInstance().f?.y() ?: return
        g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("watchLater").p(uid)
            .c()
            .addOnSuccessListener {
                val exist = it.get(uid)
                // Read-modify-write: the user's whole map is read, one key is added, and the map
                // is written back. A first save starts from an empty map.
                val map = if (exist == null) {
                    hashMapOf<String, Any?>()
                } else {
                    it[uid] as HashMap<String, Any?>
                }

                // Keying by uid and url makes re-adding the same url overwrite its entry instead
                // of adding a second one.
                map["${uid}_${item.url}"] = mapOf("id" to item.id,
                    "url" to item.url, "imgUrl" to item.imgUrl)
                g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("watchLater").p(uid).b(map)
                    .addOnSuccessListener {
                        addResult.j(WatchLaterChange.ADDED)
                    }
                    .addOnFailureListener {
                        addResult.j(WatchLaterChange.FAIL)
                    }
            }
            .addOnFailureListener {
                // A failed read and a failed write both report FAIL.
                addResult.j(WatchLaterChange.FAIL)
            }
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
