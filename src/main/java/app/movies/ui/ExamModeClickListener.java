/*
 * Cycles the exam fragment's modeIndex on each click, then redraws the exam view.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamModeClickListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamModeClickListener(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // After the exam starts, the cycle skips 0: 1→2, 2→1, and 0→1. Before that, (m + 1) % 3
        // walks 0→1→2→0.
        if (fragment.examStarted) {
            fragment.modeIndex = fragment.modeIndex == 2 ? 1 : fragment.modeIndex + 1;
            fragment.refreshExamView();
        } else {
            fragment.modeIndex = (fragment.modeIndex + 1) % 3;
            fragment.refreshExamView();
        }
    }
}
