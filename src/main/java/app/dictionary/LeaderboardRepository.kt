package app.dictionary

import app.ui.common.SingleLiveEvent
import app.ui.dialog.AppUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.ralrivan.engquiz.data.model.firestore.NicknameItem
import com.ralrivan.engquiz.data.model.firestore.User
import g.q.b.e.x.d
import g.q.d.b0.a
import g.q.d.u.d0_2
import g.q.d.u.x_2
import kotlin.random.Random

/**
 * Process-wide single instance from getInstance(), so every screen observes the same events.
 */
class LeaderboardRepository {

    var userItem = SingleLiveEvent<LeaderboardItem?>()
    var userLoading = SingleLiveEvent<Boolean>()

    var selectedLeaderboardItem = SingleLiveEvent<LeaderboardItem?>()
    var refreshing = SingleLiveEvent<Boolean>()
    var nicknameUpdating = SingleLiveEvent<Boolean>()
    var currentUser = SingleLiveEvent<User?>()
    var signedIn = SingleLiveEvent<Boolean>()
    var offline = SingleLiveEvent<Boolean>()
    var dataReady = SingleLiveEvent<Boolean>()

    var isSubmitting = SingleLiveEvent<Boolean>()

    val nicknameResult = SingleLiveEvent<NicknameItem?>()
    val nicknameSaved = SingleLiveEvent<Boolean?>()

    var weeklyItems = SingleLiveEvent<List<LeaderboardItem>?>()
    var weeklyLoading = SingleLiveEvent<Boolean>()

    var historyItems = SingleLiveEvent<List<LeaderboardItem>?>()
    var historyLoading = SingleLiveEvent<Boolean>()
    var topItem = SingleLiveEvent<LeaderboardItem?>()
    var historyFlag = SingleLiveEvent<Boolean>()

    private var primaryQuery: x_2? = null
    private var secondaryQuery: x_2? = null

    companion object {
        /**
         * Volatile so a thread that skips the lock sees a fully built instance.
         */
        @Volatile
        private var instance: LeaderboardRepository? = null

        @JvmStatic
        fun getInstance(): LeaderboardRepository {
            if (instance == null) {
                synchronized(this) {
                    // Second check under the lock stops two threads that both saw null from each
                    // creating an instance.
                    if (instance == null) {
                        instance =
                            LeaderboardRepository()
                    }
                }
            }
            // Non-null here: it was either already set or assigned just above.
            return instance!!
        }
    }

    fun saveLeaderboardItem(
        item: LeaderboardItem,
        period: LeaderboardPeriod = LeaderboardPeriod.WEEKLY
    ) {
        // Does nothing when no user is signed in, because the signed-in user's uid is needed.
        FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
            d.K0(a.a)
                .a("leaderboards/${period}/items")
                .p(firebaseUser.uid)
                .e(item.toMap())
                .addOnSuccessListener { document ->
                    if (item.new_high_score)
                        // topItem changes only after a successful write of a new high score.
                        topItem.value = item
                }
                .addOnFailureListener(
                    LoadingErrorListener(
                        this
                    )
                )
        }
    }

    private fun runQuery(period: LeaderboardPeriod, mQuery: x_2) {
        AppUtils.log("executeQuery: $period")
        mQuery
            .b(d0_2.SERVER)
            .addOnSuccessListener(
                LeaderboardLoadSuccessListener(
                    period,
                    this,
                    mQuery
                )
            )
            .addOnFailureListener(
                ModeFailureListener2(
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
        d.K0(a.a)
            .a("nicknames")
            .n("order", Random.nextInt(0, 1495))
            .c(1L)
            .b(d0_2.SERVER)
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
        val item = LeaderboardItem(
            user.uid,
            value,
            data.nickname,
            data.imgId
        )
        // Uses the default period, so scores submitted here always go to WEEKLY.
        saveLeaderboardItem(item)
    }

    /**
     * Names are used as path segments, so renaming a constant moves where items are stored.
     */
    enum class LeaderboardPeriod {
        WEEKLY,
        HISTORY
    }

}
