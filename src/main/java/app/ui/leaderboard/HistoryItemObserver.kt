/*
 * Stores the received entry, which may be null, in weeklyUserEntry before rebinding the selected
 * tab's user result and rank, so both see the new value.
 */
package app.ui.leaderboard;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment;

internal class HistoryItemObserver(private val fragment: LeaderboardsFragment) : Observer<LeaderboardItem?> {
    override fun onChanged(it: LeaderboardItem?) = with(fragment) {
        weeklyUserEntry = it
        bindUserResult(selectedTab)
        updateUserRank()
    }
}
