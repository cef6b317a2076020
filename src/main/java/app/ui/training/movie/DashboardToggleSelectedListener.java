/*
 * Flips the selected state of the A1 level view and notifies the dashboard on each click. Unlike
 * the A2, B1 and B2 toggles there is no premium check, so every user can change it.
 */
package app.ui.training.movie;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

public final class DashboardToggleSelectedListener implements View.OnClickListener {
    public final WordMovieTrainingDashboard dashboard;

    public DashboardToggleSelectedListener(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.dashboard = wordMovieTrainingDashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.getBinding().a1LevelView.setSelected(!this.dashboard.getBinding().a1LevelView.isSelected());
        this.dashboard.onLevelsChanged();
    }
}
