/*
 * Chooses between resuming and restarting exam playback on a click, based on the playing flag and
 * the current caption's end time.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamPlayClickListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamPlayClickListener(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.playing) {
            fragment.resumePlayback();
        } else if (fragment.getCurrentCaption().getEndTime() < fragment.endThreshold) {
            fragment.restartPlayback(true);
        } else {
            fragment.resumePlayback();
        }
    }
}
