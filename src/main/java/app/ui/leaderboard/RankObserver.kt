/*
 * Receives history leaderboard entries and clears the fragment's history loading flag. It hides
 * the loading screen only while the history tab is selected. The entries are appended to the
 * history adapter, every row is rebound, and the user's rank is refreshed.
 */
package app.ui.leaderboard

import android.view.View
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment
import app.dictionary.LeaderboardRepository.LeaderboardPeriod
import app.ui.dialog.AppUtils.logDebug

class RankObserver(private val fragment: LeaderboardsFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The cast is unchecked and non-null, so a null emission throws here.
        val items = data as List<LeaderboardItem>
        logDebug("execute receive history, current mode: ${fragment.selectedTab}")
        fragment.isHistoryLoading = false
        if (fragment.selectedTab == LeaderboardPeriod.HISTORY) {
            with(fragment) {
                binding.loadingScreen.visibility = View.INVISIBLE
            }
        }
        val recyclerView = fragment.binding.ltHistory
        val adapter: LeaderboardsAdapter = recyclerView.adapter as LeaderboardsAdapter
        adapter.items.size
        // Entries are appended, not replaced, so each emission adds to the rows already shown.
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        fragment.updateUserRank()
    }
}
