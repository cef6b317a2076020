/*
 * Only logs that the last-history signal arrived, together with the fragment's selected tab, and
 * ignores the Boolean value.
 */
package app.ui.leaderboard;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment;

import app.ui.dialog.AppUtils;

internal class HistoryLastObserver(private val fragment: LeaderboardsFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        AppUtils.log("execute receive history last, current mode: ${fragment.selectedTab}")
    }
}
