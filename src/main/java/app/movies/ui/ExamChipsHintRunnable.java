/*
 * Shows the chip-group hint balloon on the exam screen only once, using the "examChipsHint"
 * default preference as a one-shot flag that starts out true.
 */
package app.movies.ui;

import android.preference.PreferenceManager;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.ui.dialog.AppUtils;

public final class ExamChipsHintRunnable implements Runnable {
    public final ExamMovieDetailsFragment fragment;

    public ExamChipsHintRunnable(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // This runs some time after it was posted, so it first checks that the fragment is still
        // added; requireContext and getViewLifecycleOwner throw otherwise.
        if (fragment.isAdded()) {
            // last argument: mask of the parameters left at their defaults
            Balloon chipsHintBalloon = AppUtils.createBalloon(
                fragment.requireContext(),
                fragment.getString(R.string.base_chips_hint),
                null,
                .2F,
                fragment.getViewLifecycleOwner(),
                2
            );
            if (PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                    .getBoolean("examChipsHint", true)
            ) {
                // The flag is written as false before the balloon is shown, so later runs skip the
                // hint; apply writes it in the background.
                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                    .putBoolean("examChipsHint", false).apply();

                chipsHintBalloon.showAlignTop(fragment.getBinding().chipGroup);
            }
        }
    }
}
