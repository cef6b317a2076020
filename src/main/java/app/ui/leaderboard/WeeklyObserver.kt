/*
 * Receives weekly leaderboard entries and clears the weekly loading flag. It hides the loading
 * screen only while the weekly tab is selected. The entries are appended to the weekly adapter,
 * every row is rebound, and the user's rank is refreshed.
 */
package app.ui.leaderboard

import android.view.View
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment
import app.dictionary.LeaderboardRepository.LeaderboardPeriod
import app.ui.dialog.AppUtils.logDebug

class WeeklyObserver(private val fragment: LeaderboardsFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The unchecked non-null cast throws if null is posted.
        val items = data as List<LeaderboardItem>
        logDebug("execute receive weekly, current mode: ${fragment.selectedTab}")
        fragment.isWeeklyLoading = false
        if (fragment.selectedTab == LeaderboardPeriod.WEEKLY) {
            with(fragment) {
                binding.loadingScreen.visibility = View.INVISIBLE
            }
        }
        val recyclerView = fragment.binding.ltWeekly
        val adapter: LeaderboardsAdapter = recyclerView.adapter as LeaderboardsAdapter
        adapter.items.size
        // Appending means each emission adds to the rows already shown.
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
        fragment.updateUserRank()
    }
}
