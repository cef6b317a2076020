/*
 * Switches the ExamMovieDetailsFragment into exam mode on click by calling setExamMode(true); this
 * listener never turns the mode off.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamMovieDetailsClickListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamMovieDetailsClickListener(final ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.setExamMode(true);
    }
}
