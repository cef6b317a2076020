/*
 * On any history-error emission, whatever its Boolean value, the loading view is hidden and a
 * short snackbar with the generic error string is shown.
 */
package app.ui.leaderboard;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment;

internal class HistoryErrorObserver(private val fragment: LeaderboardsFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) = with(fragment) {
        binding.loadingView.visibility = View.GONE
        Snackbar.make(binding.root, R.string.smth_went_worng, Snackbar.LENGTH_SHORT).show()
    }
}
