/*
 * Navigates up through the fragment's navController on click, returning to the previous
 * destination.
 */
package app.ui.leaderboard;

import android.view.View;

import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment;

internal class NavigateBackClickListener(private val fragment: LeaderboardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            navController.navigateUp()
        }
    }
}
