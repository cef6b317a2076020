/*
 * Click handler that toggles playback by reading the fragment's isPlaying flag and calling either
 * stopPlaying or startPlaying.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamMovieDetailsToggleListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamMovieDetailsToggleListener(final ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExamMovieDetailsFragment fragment = this.fragment;
        // This listener never writes isPlaying itself, so the toggle stays correct only while the
        // fragment's start and stop calls keep the flag current.
        if (fragment.isPlaying) {
            fragment.stopPlaying();
        } else {
            fragment.startPlaying();
        }
    }
}
