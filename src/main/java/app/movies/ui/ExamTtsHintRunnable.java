/*
 * Shows a one-time pair of tooltips. The first, above the pronounce button, carries the
 * base_tts_hint text, and its dismiss listener hands the second balloon to
 * ExamPlayModeBalloonAction. A default-preferences flag records that the hint was shown.
 */
package app.movies.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.AppCompatImageButton;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.util.AppUtils;
import app.util.text.TextHelpers;

    public final class ExamTtsHintRunnable implements Runnable {
        public final ExamMovieDetailsFragment fragment;

        public ExamTtsHintRunnable(ExamMovieDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            ExamMovieDetailsFragment fragment = this.fragment;
            // Skipped when the fragment is not attached, since requireContext and
            // getViewLifecycleOwner would throw then.
            if (fragment.isAdded()) {
                Context playContext = fragment.requireContext();
                // Both balloons are built on every run, even when the flag is already cleared and
                // nothing is shown; each is tied to the view lifecycle owner.
                Balloon tooltipPlay = AppUtils.createBalloon(playContext, TextHelpers.getFragmentString(playContext, "requireContext()", fragment, R.string.base_tts_hint, "getString(R.string.base_tts_hint)"), null, 0.2f, fragment.getViewLifecycleOwner(), 2);
                Context playModeContext = fragment.requireContext();
                Balloon tooltipPlaymode = AppUtils.createBalloon(playModeContext, TextHelpers.getFragmentString(playModeContext, "requireContext()", fragment, R.string.base_change_word_input_mode, "getString(R.string.base_change_word_input_mode)"), null, 0.8f, fragment.getViewLifecycleOwner(), 2);
                Context hintContext = fragment.requireContext();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(hintContext);
                // The hint is shown only once
                if (preferences.getBoolean("examTtsHint", true)) {
                    Context editContext = fragment.requireContext();
                    SharedPreferences editPreferences = PreferenceManager.getDefaultSharedPreferences(editContext);
                    // The flag defaults to true, so the first run shows the hint. It is cleared
                    // before showing, and apply writes it asynchronously.
                    editPreferences.edit().putBoolean("examTtsHint", false).apply();
                    // The play-mode balloon is passed only to this dismiss listener.
                    tooltipPlay.setOnBalloonDismissListener(new ExamPlayModeBalloonAction(tooltipPlaymode, fragment)::invoke);
                    AppCompatImageButton btnPronounce = fragment.getBinding().btnPronounce;
                    tooltipPlay.showAlignTop(btnPronounce);
                }
            }
        }
    }
