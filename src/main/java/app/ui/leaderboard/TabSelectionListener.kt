/*
 * Handles the leaderboard period toggle: checking a button records the period on the fragment,
 * binds the user's result for it, shows that period's list and hides the other. A fetch of the
 * entries and of the user's own entry starts only when that list is still empty and no load for it
 * is running. The matching observer clears the loading flag set here.
 */
package app.ui.leaderboard

import android.view.View
import com.google.android.material.button.MaterialButtonToggleGroup
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment
import app.dictionary.LeaderboardRepository.LeaderboardPeriod

class TabSelectionListener(private val fragment: LeaderboardsFragment) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean,
    ) {
        // The toggle group also reports the button being unchecked; only the checked one is
        // handled.
        if (isChecked) {
            when (checkedId) {
                R.id.btnHistory -> {
                    val history = LeaderboardPeriod.HISTORY
                    fragment.selectedTab = history
                    fragment.bindUserResult(history)
                    fragment.binding.ltHistory.visibility = View.VISIBLE
                    fragment.binding.ltWeekly.visibility = View.GONE
                    val adapter =
                        fragment.binding.ltHistory.adapter as LeaderboardsAdapter
                    // On the first visit the size is 0 and the flag is false, so a fetch starts;
                    // switching back mid-load finds the flag true and skips; an empty result
                    // leaves the size at 0, so the next visit fetches again.
                    if (adapter.items.size == 0 && !fragment.isHistoryLoading) {
                        fragment.isHistoryLoading = true
                        fragment.resetHistory()
                        fragment.viewModel.fetchItems(history)
                        fragment.viewModel.fetchUserItem(history)
                    }
                }
                R.id.btnWeekly -> {
                    val weekly = LeaderboardPeriod.WEEKLY
                    fragment.selectedTab = weekly
                    fragment.bindUserResult(weekly)
                    fragment.binding.ltHistory.visibility = View.GONE
                    fragment.binding.ltWeekly.visibility = View.VISIBLE
                    val adapter =
                        fragment.binding.ltWeekly.adapter as LeaderboardsAdapter
                    if (adapter.items.size == 0 && !fragment.isWeeklyLoading) {
                        fragment.isWeeklyLoading = true
                        fragment.viewModel.fetchItems(weekly)
                        fragment.viewModel.fetchUserItem(weekly)
                    }
                }
            }
        }
    }
}
