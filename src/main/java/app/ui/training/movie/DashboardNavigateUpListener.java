/*
 * Moves the dashboard back up its navigation stack when the bound view is clicked.
 */
package app.ui.training.movie;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

public final class DashboardNavigateUpListener implements View.OnClickListener {
    public final WordMovieTrainingDashboard dashboard;

    public DashboardNavigateUpListener(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.dashboard = wordMovieTrainingDashboard;
    }

    @Override
    public final void onClick(View view) {
        // The controller is read from the dashboard at click time, not at construction, so it must
        // be assigned before the first click.
        NavController navController = this.dashboard.navController;
        navController.navigateUp();
    }
}
