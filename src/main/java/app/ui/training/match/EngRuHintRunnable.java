/*
 * Runnable that, when run, shows a balloon tooltip with the progress hint, placed above the view
 * with id trainingProgressView. It runs only if the English-to-Russian fragment is still added.
 */
package app.ui.training.match;

import android.content.Context;
import android.view.View;

import app.ui.dialog.AppUtils;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EngRuHintRunnable implements Runnable {
    public final EngRuTrainingFragment fragment;

    public EngRuHintRunnable(EngRuTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EngRuTrainingFragment engRuTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(engRuTrainingFragment, "this$0");
        // The runnable may run after the fragment was detached, and requireContext or
        // requireActivity would throw then, so nothing happens unless isAdded is true.
        if (engRuTrainingFragment.isAdded()) {
            Context requireContext = engRuTrainingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String string = engRuTrainingFragment.getString(R.string.learn_words_progress_hint);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.learn_words_progress_hint)");
            // The balloon gets the fragment's view lifecycle owner, null, 0.0f and 6 along with
            // the hint text.
            Balloon createBalloon = AppUtils.createBalloon(requireContext, string, null, 0.0f, engRuTrainingFragment.getViewLifecycleOwner(), 6);
            // The anchor is found through the activity's view hierarchy; the non-null check throws
            // if no view with that id exists.
            View findViewById = engRuTrainingFragment.requireActivity().findViewById(R.id.trainingProgressView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi….id.trainingProgressView)");
            createBalloon.showAlignTop(findViewById, 0, 0);
        }
    }
}
