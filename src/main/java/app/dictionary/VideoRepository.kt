/*
 * Loads video lists from Firestore and publishes results and screen state through LiveData fields
 * that observers watch. Explore paging works in two ways: loadExploreConfig builds a shuffled pool
 * of numeric random ids from the category config and fetchFiltered shows ten at a time, while
 * loadExploreVideos pages through the watch-later ids that loadWatchLater publishes, ten per
 * whereIn query. fetchQuery pages any query with startAfter cursors and drops responses for
 * queries that are no longer pending. Watch-later removal reads the user's document, changes one
 * id array and writes the whole array back. On every paging path, errorState set to true marks
 * that no further page is available.
 */
package app.dictionary

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.ui.common.SingleLiveEvent
import app.ui.dialog.AppUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.gson.Gson
import com.ralrivan.engquiz.data.model.ExploreVideosConfig
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.data.model.firestore.SentenceComplexity
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.TYPE
import data.phrase.WordVideosResponse
import com.google.firebase.firestore.FirebaseFirestore

class VideoRepository {
    @JvmField
    val movies = MutableLiveData<List<MovieItem>>()
    @JvmField
    val movieDetails= MutableLiveData<MovieDetailsItem>()
    @JvmField
    val statusEvent = MutableLiveData<Pair<String, Boolean>>()
    @JvmField
    val loadingEvent = MutableLiveData<Boolean>()
    @JvmField
    val wordVideos = MutableLiveData<WordVideosResponse?>()
    @JvmField
    val loaded = MutableLiveData<Boolean>()
    @JvmField
    val shareUri = MutableLiveData<Uri?>()
    @JvmField
    val wordEvent = MutableLiveData<String>()
    @JvmField
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Set to true when a load fails in fetchQuery, fetchFiltered, loadExploreVideos or
     * loadExploreConfig.
     */
    @JvmField
    val triggerEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val errorState = MutableLiveData<Boolean>()
    @JvmField
    val emptyState = MutableLiveData<Boolean>()
    /**
     * Watch-later ids from loadWatchLater, which loadExploreVideos copies into pendingIds.
     */
    @JvmField
    val videoIds = MutableLiveData<List<String?>?>()
    @JvmField
    val idsEvent = MutableLiveData<List<String?>?>()
    @JvmField
    val changeEvent = MutableLiveData<ChangeKind>()
    @JvmField
    val savedState = MutableLiveData<Boolean>()
    @JvmField
    var cursorQuery: Query? = null
    @JvmField
    val gson = Gson()
    /**
     * Watch-later ids not yet queried: loadExploreVideos refills this from videoIds when it is
     * empty and removes ten ids per page.
     */
    @JvmField
    var pendingIds: MutableList<String?> = ArrayList()
    /**
     * The next page for fetchQuery. A response is used only while its query still equals this, and
     * fetchFiltered sets it to null.
     */
    @JvmField
    var pendingQuery: Query? = null
    /**
     * The last imported-id list read by removeFromWatchLater, kept between calls.
     */
    @JvmField
    var importedIds: MutableList<String?> = ArrayList()
    /**
     * Maps a level name to its index, which selects a block of 10000 inside a random id; for
     * example, B1 gives 2.
     */
    @JvmField
    var levelCounts = mapOf("A1" to 0, "A2" to 1, "B1" to 2,  "B2" to 3, "C1" to 4, "C2" to 5)
    /**
     * Maps a type value to the category position that is compared with each config item's pos.
     */
    @JvmField
    var typeOffsets = mapOf(
        "music" to 0L, "animation" to 1L,
        "learning" to 2L, "science-and-technology" to 3L,
        "health-and-wellness" to 4L, "arts-and-entertainment" to 5L,
        "news-and-current-affairs" to 6L, "leisure-and-travel" to 7L,
        "business-and-finance" to 8L
    )
    @JvmField
    var videoConfig = ExploreVideosConfig()
    /**
     * Pool of random ids not yet fetched. buildVideoIds returns it unchanged while it is
     * non-empty, and takeNextRandomIds removes ids from it.
     */
    @JvmField
    var randomIds: MutableList<Long> = mutableListOf()

    /**
     * Does nothing without a signed-in user. Otherwise videoIds always gets a value, an empty list
     * on failure.
     */
    fun loadWatchLater() {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        FirebaseFirestore.getInstance()
            .collection("watchLater")
            .document(user.uid)
            .get()
            .addOnCompleteListener { task: Task<DocumentSnapshot?> ->
                if (task.isSuccessful) {
                    val ids =
                        task.result!!["ids"] as List<String?>?
                    AppUtils.log(ids.toString())
                    // A missing document or field still emits, so the first query runs.
                    videoIds.value = ids ?: emptyList()
                } else {
                    videoIds.value = emptyList()
                    // savedState reports a failed load.
                    savedState.value = true
                }
            }.addOnFailureListener { e: Exception? ->
                videoIds.value = emptyList()
                savedState.value = true
            }
    }

    /**
     * Publishes the exam chunk document as a MovieDetailsItem. A missing document gives null, and
     * a failure changes nothing.
     */
    fun loadExamChunks(id: String) {
        FirebaseFirestore.getInstance()
            .collection("examVideoChunks")
            .document(id)
            .get()
            .addOnSuccessListener { response ->
                val item = response.toObject(MovieDetailsItem::class.java)
                movieDetails.value = item
            }.addOnFailureListener { e -> }
    }

    /**
     * Asks for up to 30 sentenceComplexity documents whose wrds array contains the word, ordered
     * by ascending order; WordVideosSuccessListener handles the result.
     */
    fun loadWordVideos(word: String) {
        FirebaseFirestore.getInstance().collection("sentenceComplexity")
            .where(Filter.arrayContains(FieldPath.of("wrds"), word) )
            .orderBy(FieldPath.of("order"), Query.Direction.ASCENDING)
            .limit(30L)
            .get()
            .addOnSuccessListener(WordVideosSuccessListener(this, word))
            .addOnFailureListener { e ->
            }
    }

    /**
     * The config is read from the server only while its item list is empty. Both branches then
     * build the id pool and fetch the first ten ids from it.
     */
    fun loadExploreConfig(info: FilterInfo) {
        if (videoConfig.items.isEmpty()) {
            FirebaseFirestore.getInstance()
                .collection("exploreVideosConfig")
                .get(Source.SERVER)
                .addOnSuccessListener { response ->
                    videoConfig = response.toObjects(ExploreVideosConfig::class.java)[0].also {
                        it.items.sortBy { item -> item.pos }
                    }
                    randomIds = buildVideoIds(info)
                    val ids = takeNextRandomIds()
                    AppUtils.log(ids.toString())
                    // An empty pool starts no query.
                    if (ids.isNotEmpty()) {
                        fetchFiltered(FirebaseFirestore.getInstance().collection("exploreVideos").limit(10).whereIn("randomId", ids))
                    }
                }.addOnFailureListener { e ->
                    triggerEvent.value = true
                }
        } else {
            randomIds = buildVideoIds(info)
            val ids = takeNextRandomIds()
            AppUtils.log(ids.toString())
            if (ids.isNotEmpty()) {
                fetchFiltered(FirebaseFirestore.getInstance().collection("exploreVideos").limit(10).whereIn("randomId", ids))
            }
        }
    }

    // Ids combine the category position, the level index and the item number
    fun buildVideoIds(info: FilterInfo): MutableList<Long> {
        // A non-empty pool is returned unchanged, so a different filter has no effect until the
        // pool is used up.
        if (randomIds.isNotEmpty()) return randomIds
        val ids = mutableListOf<Long>()
        if (info.type == TYPE.ALL) {
            for (item in videoConfig.items) {
                val pos = item.pos
                if (info.level == LEVEL.ALL) {
                    for ((key, value) in item.config) {
                        for (i in 0 until value) {
                            // Each position owns a block of 60000 and each level a block of 10000
                            // within it: pos 3, level B1, item 7 gives 3*60000 + 2*10000 + 7 =
                            // 200007.
                            val id = pos * 60000L + levelCounts[key]!! * 10000 + i
                            ids.add(id)
                        }
                    }
                } else {
                    for (i in 0 until item.config[info.level.toString()]!!) {
                        val id = pos * 60000L + levelCounts[info.level.toString()]!! * 10000 + i
                        ids.add(id)
                    }
                }
            }
        } else {
            // A type missing from typeOffsets, or one with no config item at that pos, leaves the
            // list empty.
            val pos = typeOffsets[info.type.value]
            val item = videoConfig.items.find { pos != null && it.pos == pos }
            if (item != null) {
                if (pos != null) {
                    if (info.level == LEVEL.ALL) {
                        for ((key, value) in item.config) {
                            for (i in 0 until value) {
                                val id = pos * 60000L + levelCounts[key]!! * 10000 + i
                                ids.add(id)
                            }
                        }
                    } else {
                        for (i in 0 until item.config[info.level.toString()]!!) {
                            val id = pos * 60000L + levelCounts[info.level.toString()]!! * 10000 + i
                            ids.add(id)
                        }
                    }
                }
            }
        }
        return ids.shuffled().toMutableList()
    }

    /**
     * Callers set pendingQuery to this query first. A result for any other query is dropped, so a
     * late response from an older query cannot replace the list.
     */
    fun fetchQuery(query: Query) {
        refreshing.value = true
        val list: MutableList<MovieItem> = ArrayList()
        query
            .get(Source.SERVER)
            .addOnSuccessListener { response ->
                if (query == pendingQuery) {
                    val items = response.toObjects(MovieItem::class.java)
                    list.addAll(items)
                    // The next page starts after this one's last document; a short page is the last.
                    pendingQuery = if (items.size < 10) null else query.startAfter(response.documents.last())
                    movies.value = list
                    emptyState.value = list.isEmpty()
                    refreshing.value = false
                    errorState.value = items.size < 10
                }
            }
            .addOnFailureListener { e ->
                refreshing.value = false
                triggerEvent.value = true
            }
    }

    /**
     * Shows one page from the random-id pool. Clearing pendingQuery makes any late fetchQuery
     * response be dropped.
     */
    fun fetchFiltered(query: Query, info: FilterInfo = FilterInfo()) {
        refreshing.value = true
        val items: MutableList<MovieItem> = ArrayList()
        query
            .get(Source.SERVER)
            .addOnSuccessListener {
                items.addAll(it.toObjects(MovieItem::class.java))
                pendingQuery = null
                movies.value = items
                emptyState.value = items.isEmpty()
                refreshing.value = false
                // errorState tells that no more pages come: the id pool is used up.
                errorState.value = randomIds.isEmpty()
            }
            .addOnFailureListener {
                refreshing.value = false
                triggerEvent.value = true
            }
    }

    /**
     * Pages through watch-later ids ten at a time; for example, 25 ids give pages of 10, 10 and 5,
     * and errorState becomes true on the last page.
     */
    fun loadExploreVideos(filterInfo: FilterInfo) {
        if (pendingIds.isEmpty()) pendingIds = videoIds.value?.toMutableList() ?: mutableListOf()
        val ids = pendingIds.take(10)
        // This is checked after the refill, so an empty pool here means there are no saved ids at
        // all.
        if (pendingIds.isEmpty()) {
            emptyState.value = true
            return
        }
        // The ids queried now leave the pool, so the next page brings the following ones.
        pendingIds = pendingIds.drop(10).toMutableList()
        val items: MutableList<MovieItem> = ArrayList()
        var query = FirebaseFirestore.getInstance()
            .collection("exploreVideos")
            .limit(10)
            .whereIn("videoId", ids)
        query
            .get()
            .addOnSuccessListener { snapshot ->
                    val source = snapshot.toObjects(MovieItem::class.java)
                    items.addAll(source)
                    movies.value = items
                    refreshing.value = false
                    emptyState.value = items.isEmpty()
                    errorState.value = pendingIds.isEmpty()
            }
            .addOnFailureListener {
                triggerEvent.value = true
                refreshing.value = false
            }
    }

    /**
     * Reads the user's document and lets WatchLaterIdsSuccessListener apply the change; a failed
     * read reports ChangeKind.REMOVED.
     */
    fun addToWatchLater(id: String, isImported: Boolean) {
        // Imported videos are kept in an array field separate from the regular ids.
        val key = if (isImported) "importedIds" else "ids"
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) FirebaseFirestore.getInstance().collection("watchLater")
            .document(user.uid).get()
            .addOnSuccessListener(WatchLaterIdsSuccessListener(key, id, user, this))
            .addOnFailureListener {
                changeEvent.value = ChangeKind.REMOVED
            }
    }

    /**
     * Does nothing without a signed-in user or when the read fails. A missing array field is
     * treated as an empty list.
     */
    fun removeFromWatchLater(id: String, isImported: Boolean) {
        val key = if (isImported) "importedIds" else "ids"
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) FirebaseFirestore.getInstance().collection("watchLater")
            .document(user.uid).get()
            .addOnCompleteListener { task: Task<DocumentSnapshot?> ->
                if (!task.isSuccessful) return@addOnCompleteListener
                var savedIds: MutableList<String?> = ArrayList()
                // importedIds is a field, so when the key is absent the list from an earlier call
                // is written back without the id.
                if (isImported) {
                    if (task.result!!.contains(key)) importedIds =
                        task.result!![key] as MutableList<String?>
                    importedIds.remove(id)
                } else {
                    if (task.result!!.contains(key)) savedIds =
                        task.result!![key] as MutableList<String?>
                    savedIds.remove(id)
                }
                // The whole list is written back, and ResultCompleteListener receives the same
                // list that was written.
                task.result!!.reference.update(key, if (isImported) importedIds else savedIds as Any?)
                    .addOnCompleteListener(ResultCompleteListener(this, if (isImported) importedIds else savedIds))
            }
    }
    /**
     * Kind of watch-later change reported through changeEvent.
     */
    enum class ChangeKind {
        ADDED, REMOVED
    }

    /**
     * Removes and returns up to ten ids picked at random from the pool; for example, a pool of 23
     * gives 10, then 10, then 3, then an empty list.
     */
    fun takeNextRandomIds(): List<Long> {
        var taken = 10
        val ids = mutableListOf<Long>()
        if (randomIds.isEmpty()) return ids
        for (i in 0 until taken) {
            // Stops early when the pool runs out partway through a page.
            if (randomIds.size == 0) return ids
            val id = randomIds.random()
            ids.add(id)
            randomIds.remove(id)
        }
        AppUtils.log("total nonUsedIds: ${randomIds.size}")
        return ids
    }
}
