/*
 * Starts movie training from the dashboard: with no level chosen it shows a long Snackbar error
 * with an OK button that dismisses it, otherwise it navigates to the add-new screen carrying the
 * selected complexity.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;


public final class StartLevelClickListener implements View.OnClickListener {

    public final WordMovieTrainingDashboard fragment;

    public StartLevelClickListener(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.fragment = wordMovieTrainingDashboard;
    }

    @Override
    public final void onClick(View view) {
        WordMovieTrainingDashboard fragment = this.fragment;
        // The assignment stores the selection in fragment.complexity even when it is 0, which the
        // test treats as no level chosen.
        if ((fragment.complexity = fragment.getSelectedComplexity()) == 0) {
            String string = fragment.getString(R.string.select_level_error);
            // 0 is Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(fragment.getBinding().root, string, 0);
            snackbar.setAction(R.string.OK, new SnackbarDismissListener(snackbar));
            snackbar.show();
        } else {
            int complexity = fragment.getSelectedComplexity();
            ActionToMovieTrainingAddNewFragment action = new ActionToMovieTrainingAddNewFragment(complexity, null);
            app.util.AppUtils.navigateSafely(fragment, action);
        }
    }
}
