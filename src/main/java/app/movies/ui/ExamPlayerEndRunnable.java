/*
 * When run, compares the player's position with the current caption's end time and pauses once the
 * position has passed it; otherwise it resumes playback.
 */
package app.movies.ui;

import com.google.android.exoplayer2.Player;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.util.AppUtils;

    public final class ExamPlayerEndRunnable implements Runnable {
        public final ExamMovieDetailsFragment fragment;

        public ExamPlayerEndRunnable(ExamMovieDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            ExamMovieDetailsFragment fragment = this.fragment;
            Player exoPlayer = fragment.getBinding().vv.getPlayer();
            // Stays null when the view has no player attached, and then nothing but the log line
            // happens.
            Long duration = null;
            if (exoPlayer != null) {
                duration = Long.valueOf(exoPlayer.getCurrentPosition());
            }
            app.ui.dialog.AppUtils.log("exoPlayer duration: " + duration + ", endTime: " + app.ui.dialog.AppUtils.secondsToMillis(fragment.getCurrentCaption().getEndTime()));
            if (duration != null) {
                // Both sides are milliseconds: a position of 3000 against a converted end of 2500
                // pauses, while 2000 calls startPlayback.
                if (duration.longValue() > app.ui.dialog.AppUtils.secondsToMillis(fragment.getCurrentCaption().getEndTime())) {
                    fragment.pausePlayback();
                    return;
                }
                fragment.startPlayback();
            }
        }
    }
