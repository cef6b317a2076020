/*
 * Connects the leaderboard screen to the LeaderboardRepository singleton: its properties point at
 * the repository's live events, and its two methods start Firestore reads whose results the
 * repository or its listeners publish on those events. fetchItems asks the repository to run a
 * top-100 query for a period, while fetchUserItem looks up the signed-in user's own entry. Neither
 * method touches Firestore when no user is signed in; in that case fetchUserItem posts true to a
 * repository flag instead.
 */
package app.ui.leaderboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import app.dictionary.LeaderboardRepository
import app.dictionary.LeaderboardRepository.LeaderboardPeriod
import app.dictionary.LeaderboardSnapshotSuccessListener
import app.dictionary.ModeFailureListener
import app.ui.common.SingleLiveEvent

class LeaderboardViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each property takes the repository's event object once, at construction, so posts made by
     * the repository reach observers here; reassigning a var changes only this view model's
     * reference.
     */
    var lastEntriesWeeklyMutableLiveData: SingleLiveEvent<List<LeaderboardItem>?> =
        LeaderboardRepository.getInstance().weeklyItems
    var lastEntriesWeekly: SingleLiveEvent<Boolean> =
        LeaderboardRepository.getInstance().weeklyLoading
    var weeklyError: SingleLiveEvent<Boolean> =
        LeaderboardRepository.getInstance().historyLoading
    var state: SingleLiveEvent<LeaderboardItem?> =
        LeaderboardRepository.getInstance().userItem

    var rank: SingleLiveEvent<List<LeaderboardItem>?> =
        LeaderboardRepository.getInstance().historyItems
    var lastEntriesHistoryMutableLiveData: SingleLiveEvent<Boolean> =
        LeaderboardRepository.getInstance().historyFlag
    var historyError: SingleLiveEvent<Boolean> =
        LeaderboardRepository.getInstance().refreshing
    var leaderboardItem: SingleLiveEvent<LeaderboardItem?> =
        LeaderboardRepository.getInstance().topItem

    fun fetchItems(
        mode: LeaderboardPeriod,
    ) {
        val store = LeaderboardRepository.getInstance()
        // The cached query for the period is cleared before the sign-in check, so even a
        // signed-out call drops it; every period other than WEEKLY uses secondaryQuery.
        if (mode == LeaderboardPeriod.WEEKLY) {
            store.primaryQuery = null
        } else {
            store.secondaryQuery = null
        }
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            // The path embeds the period's string form; Firestore returns at most 100 entries,
            // highest points first.
            val awaitingQuery: Query = Firebase.firestore
                .collection("leaderboards/$mode/items")
                .limit(100)
                .orderBy("points", Query.Direction.DESCENDING)

            if (mode == LeaderboardPeriod.WEEKLY) {
                val query = store.primaryQuery ?: awaitingQuery
                store.runQuery(mode, query)
            } else {
                val query = store.secondaryQuery ?: awaitingQuery
                store.runQuery(mode, query)
            }
        }
    }

    fun fetchUserItem(
        mode: LeaderboardPeriod,
    ) {
        val store = LeaderboardRepository.getInstance()
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            Firebase.firestore
                .collection("leaderboards/$mode/items")
                .whereEqualTo("id", currentUser.uid)
                .get(Source.SERVER)
                .addOnSuccessListener(
                    LeaderboardSnapshotSuccessListener(mode, store)
                )
                .addOnFailureListener(
                    ModeFailureListener(mode, store)
                )
        } else {
            if (mode == LeaderboardPeriod.WEEKLY) {
                store.userLoading.postValue(
                    true
                )
            } else {
                store.nicknameUpdating.postValue(
                    true
                )
            }
        }
    }
}
