/*
 * Click handler that steps the fragment's display mode forward and then has the fragment apply the
 * new mode.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamMovieDetailsCycleListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamMovieDetailsCycleListener(final ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExamMovieDetailsFragment fragment = this.fragment;
        // Cycles through three display modes
        fragment.displayMode = ++fragment.displayMode % 3;
        fragment.updateDisplayMode();
    }

}
