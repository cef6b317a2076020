/*
 * Restarts the exam from its first item while retries remain, spending one retry each time; with
 * none left it shows the result instead.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

    public final class ExamRetryClickListener implements View.OnClickListener {
        public final ExamMovieDetailsFragment fragment;

        public ExamRetryClickListener(ExamMovieDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            ExamMovieDetailsFragment fragment = this.fragment;
            // Reset even when no retry is left.
            fragment.currentIndex = 0;
            if (fragment.retryCount != 0) {
                fragment.stopPlayback();
                // With retryCount 2, two clicks replay and the third shows the result.
                fragment.retryCount--;
                fragment.playing = true;
                fragment.resetProgress();
                fragment.updateLabels();
                // 4 is View.INVISIBLE, so the prompt keeps its layout space.
                fragment.getBinding().closeExamPrompt.setVisibility(4);
                fragment.startPlayback();
                fragment.loadNextChunk();
            } else {
                fragment.showExamResult();
            }
        }
    }
