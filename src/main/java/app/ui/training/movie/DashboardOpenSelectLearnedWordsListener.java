/*
 * Opens the learned-word selection screen from the movie training dashboard when the bound view is
 * clicked.
 */
package app.ui.training.movie;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

public final class DashboardOpenSelectLearnedWordsListener implements View.OnClickListener {
    public final WordMovieTrainingDashboard dashboard;

    public DashboardOpenSelectLearnedWordsListener(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.dashboard = wordMovieTrainingDashboard;
    }

    @Override
    public final void onClick(View view) {
        // The action carries no arguments, and the dashboard is passed as the source to the shared
        // navigateSafely helper instead of calling navigate on a controller directly.
        androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_wordMovieTrainingDashboard_to_selectLearnedWordsFragment);
        app.util.AppUtils.navigateSafely(this.dashboard, directions);
    }
}
