/*
 * A process-wide singleton that writes leaderboard scores to Firestore and reads leaderboards and
 * nicknames from it. It exposes its state through observable event fields. Score writes use the
 * signed-in user's uid as the document id, under a collection path built from the period enum.
 * Reads go to the server only. Their results and failures go to listener objects; the leaderboard
 * listeners also get this repository. submitScore builds an item and always goes through
 * saveLeaderboardItem.
 */
package app.dictionary

import app.ui.common.SingleLiveEvent
import app.ui.dialog.AppUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.ralrivan.engquiz.data.model.firestore.NicknameItem
import com.ralrivan.engquiz.data.model.firestore.User
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import kotlin.random.Random

class LeaderboardRepository {

    @JvmField
    var userItem = SingleLiveEvent<LeaderboardItem?>()
    @JvmField
    var userLoading = SingleLiveEvent<Boolean>()

    @JvmField
    var selectedLeaderboardItem = SingleLiveEvent<LeaderboardItem?>()
    @JvmField
    var refreshing = SingleLiveEvent<Boolean>()
    @JvmField
    var nicknameUpdating = SingleLiveEvent<Boolean>()
    @JvmField
    var currentUser = SingleLiveEvent<User?>()
    @JvmField
    var signedIn = SingleLiveEvent<Boolean>()
    @JvmField
    var offline = SingleLiveEvent<Boolean>()
    @JvmField
    var dataReady = SingleLiveEvent<Boolean>()

    @JvmField
    var isSubmitting = SingleLiveEvent<Boolean>()

    @JvmField
    val nicknameResult = SingleLiveEvent<NicknameItem?>()
    @JvmField
    val nicknameSaved = SingleLiveEvent<Boolean?>()

    @JvmField
    var weeklyItems = SingleLiveEvent<List<LeaderboardItem>?>()
    @JvmField
    var weeklyLoading = SingleLiveEvent<Boolean>()

    @JvmField
    var historyItems = SingleLiveEvent<List<LeaderboardItem>?>()
    @JvmField
    var historyLoading = SingleLiveEvent<Boolean>()
    @JvmField
    var topItem = SingleLiveEvent<LeaderboardItem?>()
    @JvmField
    var historyFlag = SingleLiveEvent<Boolean>()
    @JvmField
    var signInRequired = MutableLiveData<Boolean>()

    @JvmField var primaryQuery: Query? = null
    @JvmField var secondaryQuery: Query? = null

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees the fully assigned instance, not a
         * stale null.
         */
        @Volatile
        private var instance: LeaderboardRepository? = null

        @JvmStatic
        fun getInstance(): LeaderboardRepository {
            // The outer check skips the lock once the instance exists.
            if (instance == null) {
                synchronized(this) {
                    // The inner check stops two threads that both passed the outer check from each
                    // creating an instance.
                    if (instance == null) {
                        instance =
                            LeaderboardRepository()
                    }
                }
            }
            // This cannot be null here, because it was assigned above and nothing shown resets it.
            return instance!!
        }
    }

    fun saveLeaderboardItem(
        item: LeaderboardItem,
        period: LeaderboardPeriod = LeaderboardPeriod.WEEKLY
    ) {
        // With no signed-in user, nothing is written and no listener fires.
        FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
            FirebaseFirestore.getInstance()
                .collection("leaderboards/${period}/items")
                .document(firebaseUser.uid)
                .set(item.toMap())
                .addOnSuccessListener { document ->
                    if (item.new_high_score)
                        // Only a new high score is published, so observers of topItem see nothing
                        // for ordinary scores.
                        topItem.value = item
                }
                .addOnFailureListener(
                    LoadingErrorListener(
                        this
                    )
                )
        }
    }

    fun runQuery(period: LeaderboardPeriod, mQuery: Query) {
        AppUtils.log("executeQuery: $period")
        // Source.SERVER means this fails instead of falling back to cached data when offline, and
        // the failure goes to LeaderboardQueryFailureListener.
        mQuery
            .get(Source.SERVER)
            .addOnSuccessListener(
                LeaderboardLoadSuccessListener(
                    period,
                    this,
                    mQuery
                )
            )
            .addOnFailureListener(
                LeaderboardQueryFailureListener(
                    period,
                    this
                )
            )
    }

    fun fetchNicknames(
        onSuccess: (NicknameItem) -> Unit = EmptyNicknameCallback,
        onError: () -> Unit = EmptyErrorCallback
    ) {
        // loads a single nickname at a random position of the "order" field
        FirebaseFirestore.getInstance()
            .collection("nicknames")
            .whereGreaterThanOrEqualTo("order", Random.nextInt(0, 1495))
            .limit(1L)
            .get(Source.SERVER)
            .addOnSuccessListener(
                NicknameQueryListener(onSuccess, this, onError)
            )
            .addOnFailureListener(
                ErrorCallbackListener(onError)
            )
    }

    fun submitScore(
        user: FirebaseUser,
        value: Long,
        data: User
    ) {
        // The item takes the uid from the user argument, but the document id comes from
        // FirebaseAuth's current user inside saveLeaderboardItem.
        val item = LeaderboardItem(
            user.uid,
            value,
            data.nickname,
            data.imgId
        )
        // The default period applies, so submitted scores always land in WEEKLY.
        saveLeaderboardItem(item)
    }

    /**
     * Renaming a constant changes the Firestore path that items are stored under.
     */
    enum class LeaderboardPeriod {
        WEEKLY,
        HISTORY
    }

}
