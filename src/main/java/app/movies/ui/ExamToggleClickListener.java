/*
 * Flips the exam fragment's playing flag on click and refreshes the controls and toggle state to
 * match.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamToggleClickListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamToggleClickListener(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The flag changes first so both refresh calls read the new value.
        fragment.playing = !fragment.playing;
        fragment.refreshControls();
        fragment.refreshToggleState();
    }
}
