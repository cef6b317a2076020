/*
 * Toggles the B1 level view for premium users and then tells the dashboard that its set of levels
 * changed. Other users get a message dialog, and the selection is left untouched.
 */
package app.ui.training.movie;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

import app.ui.activity.listeners.PronounceActivity;
import app.ui.dialog.AppUtils;

public final class DashboardToggleFFreeListener implements View.OnClickListener {
    public final WordMovieTrainingDashboard dashboard;

    public DashboardToggleFFreeListener(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.dashboard = wordMovieTrainingDashboard;
    }

    @Override
    public final void onClick(View view) {
        // Premium status is checked on every click, so a change in status takes effect without
        // recreating this listener.
        if (AppUtils.isPremium()) {
            this.dashboard.getBinding().b1LevelView.setSelected(!this.dashboard.getBinding().b1LevelView.isSelected());
            this.dashboard.onLevelsChanged();
        } else {
            PronounceActivity activity = (PronounceActivity) this.dashboard.requireActivity();
            String string = this.dashboard.getString(R.string.only_a1_in_free);
            activity.showMessageDialog(string, false);
        }
    }
}
