/*
 * Stores the received entry, which may be null, in historyUserEntry before rebinding the selected
 * tab's user result and updating the rank, so both read the new value.
 */
package app.ui.leaderboard;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment;

internal class LeaderboardItemObserver(private val fragment: LeaderboardsFragment) : Observer<LeaderboardItem?> {
    override fun onChanged(it: LeaderboardItem?) = with(fragment) {
        historyUserEntry = it
        bindUserResult(selectedTab)
        updateUserRank()
    }
}
