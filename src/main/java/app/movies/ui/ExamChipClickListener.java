/*
 * Checks a tapped chip's text against the fragment's expected answer. The soft keyboard is hidden
 * first. A match turns the chip light green and submits the answer, and a mismatch shows the
 * wrong-answer state and plays the error sound.
 */
package app.movies.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExamChipClickListener implements View.OnClickListener {
    public final Chip chip;

    public final ExamMovieDetailsFragment fragment;

    public ExamChipClickListener(final ExamMovieDetailsFragment fragment, final Chip chip) {
        this.fragment = fragment;
        this.chip = chip;
    }

    @Override
    public final void onClick(View it) {
        ((android.view.inputmethod.InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(it.getWindowToken(), 0);
        String answer = fragment.getAnswer();
        // areEqual treats two nulls as equal and otherwise calls answer.equals on the chip's text.
        if (Intrinsics.areEqual(answer, AppUtils.asTextView(it).getText())) {
            chip.setChipBackgroundColor(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.light_green)));
            // getAnswer is read again instead of using the chip text, so the submitted value is
            // always the fragment's own answer.
            fragment.submitAnswer(fragment.getAnswer());
        } else {
            fragment.showWrongAnswer();
            Context context = fragment.requireContext();
            AppUtils.playSound(context, R.raw.error);
        }
    }
}
