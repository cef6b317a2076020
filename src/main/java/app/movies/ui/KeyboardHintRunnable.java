/*
 * Runnable that shows a one-time hint balloon above the exam keyboard. It does nothing once the
 * fragment is no longer added. Otherwise it builds the balloon and reads the examKeyboardHint
 * preference, which defaults to true; while that is true it writes false and then shows the
 * balloon. Because the flag is cleared before showing, the hint appears at most once for the
 * stored app data.
 */
package app.movies.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ui.dialog.AppUtils;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHintRunnable implements Runnable {
    public final ExamMovieDetailsFragment fragment;

    public KeyboardHintRunnable(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ExamMovieDetailsFragment this$0 = fragment;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext and getString below throw when the fragment is not attached, so the whole
        // body sits behind this check.
        if (this$0.isAdded()) {
            Context requireContext1 = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext1, "requireContext()");
            String baseKeyboardHint = this$0.getString(R.string.base_keyboard_hint);
            Intrinsics.checkNotNullExpressionValue(baseKeyboardHint, "getString(R.string.base_keyboard_hint)");

            // Built with the view lifecycle owner whether or not it ends up being shown.
            Balloon createBalloon = AppUtils.createBalloon(requireContext1, baseKeyboardHint, null, 0.0f, this$0.getViewLifecycleOwner(), 6);

            Context requireContext2 = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            Intrinsics.checkNotNullParameter(requireContext2, "context");
            // The same default preference file is read here and fetched again below for writing.
            SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(requireContext2);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(context)");

            // The hint is shown only once
            if (defaultSharedPreferences2.getBoolean("examKeyboardHint", true)) {
                Context requireContext3 = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext3, "context");
                SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(requireContext3);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(context)");

                // apply writes to disk in the background but updates the in-memory value at once,
                // so a run right after this one already reads false and skips the balloon.
                SharedPreferences.Editor edit = defaultSharedPreferences3.edit();
                SharedPreferences.Editor putBoolean = edit.putBoolean("examKeyboardHint", false);
                putBoolean.apply();
                KeyboardView keyboardView = this$0.getBinding().keyboard;
                Intrinsics.checkNotNullExpressionValue(keyboardView, "binding.keyboard");
                // Shows the balloon anchored to the keyboard with default offsets
                createBalloon.showAlignTop(keyboardView);
            }
        }
    }
}
