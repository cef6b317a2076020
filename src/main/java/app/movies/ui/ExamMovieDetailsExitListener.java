/*
 * Click handler that stops the fragment's playback and then asks the hosting activity to run its
 * permission check and start listening.
 */
package app.movies.ui;

import android.view.View;

import app.ui.activity.listeners.PronounceActivity;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamMovieDetailsExitListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamMovieDetailsExitListener(final ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExamMovieDetailsFragment fragment = this.fragment;
        // Playback is stopped before the activity is asked to listen. The host must be a
        // PronounceActivity, or the cast that follows throws ClassCastException.
        fragment.stopPlaying();
        ((PronounceActivity) fragment.requireActivity()).checkPermissionAndListen();
    }
}
