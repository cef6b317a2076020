/*
 * Opens an alert dialog through the showAlertDialog extension on the fragment's context, passing a
 * LeaderboardInfoClickListener built around the fragment as its builder.
 */
package app.ui.leaderboard;

import android.view.View;

import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment;

import app.ui.dialog.AppUtils;
import app.ui.dialog.AppUtils.showAlertDialog

internal class ShowInfoClickListener(private val fragment: LeaderboardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) = with(fragment) {
        requireContext().showAlertDialog(dialogBuilder = LeaderboardInfoClickListener(this))
    }
}
