/*
 * Starts an exam. It slides the take-exam container aside, resets the fragment's exam state and
 * swaps the visible controls, then sets up the exam, resumes playback and schedules a keyboard
 * hint.
 */
package app.movies.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.ui.dialog.AppUtils;

public final class ExamStartClickListener implements View.OnClickListener {
    public final ExamMovieDetailsFragment fragment;

    public ExamStartClickListener(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ViewPropertyAnimator animator = fragment.getBinding().takeExamContainer.animate();
        // 150 passes through rtlAdjust with the fragment; the result is treated as dp and
        // converted to pixels for translationX.
        int offset = app.util.AppUtils.rtlAdjust(fragment, 150);
        Context context = fragment.requireContext();
        animator.translationX(AppUtils.convertDpToPx(offset, context));
        fragment.examStarted = true;
        // 1 lies inside the 1–2 range that ExamModeClickListener cycles through once examStarted
        // is true.
        fragment.modeIndex = 1;
        fragment.step = 1;
        fragment.correctCount = 0;
        fragment.wrongCount = 0;
        fragment.getBinding().tvTakeExam.setVisibility(View.GONE);
        fragment.getBinding().closeExamPrompt.setVisibility(View.GONE);
        fragment.getBinding().ivReplay.setVisibility(View.VISIBLE);
        fragment.getBinding().mediaControlButtons.setVisibility(View.VISIBLE);
        fragment.getBinding().tvTranslation.setVisibility(View.INVISIBLE);
        // State and visibility are set before refreshExamView so it draws the new values;
        // setupExam and resumePlayback then run on that state.
        fragment.refreshExamView();

        fragment.setupExam();
        fragment.resumePlayback();

        // Posted on the root view with a 1000 ms delay, so it runs after this click has returned.
        fragment.getBinding().getRoot().postDelayed(new KeyboardHintRunnable(fragment), 1000L);
    }
}
