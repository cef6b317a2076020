/*
 * Builds three balloon tooltips for know-or-not training and shows them as a chain. The rules hint
 * appears under the toolbar first. A ShowLearnButtonAction, holding the add-hint and
 * show-next-hint balloons and the fragment, is run when that first balloon is dismissed. Nothing
 * happens if the fragment is no longer added.
 */
package app.ui.training.match;

import android.content.Context;

import com.google.android.material.appbar.MaterialToolbar;
import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment;

import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KnowOrNotHintRunnable implements Runnable {
    public final KnowOrNotTrainingFragment fragment;

    public KnowOrNotHintRunnable(KnowOrNotTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        KnowOrNotTrainingFragment knowOrNotTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(knowOrNotTrainingFragment, "this$0");
        // The runnable can run after the fragment was detached, when requireContext would throw,
        // so all work is guarded by isAdded.
        if (knowOrNotTrainingFragment.isAdded()) {
            Context requireContext = knowOrNotTrainingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String string = knowOrNotTrainingFragment.getString(R.string.learn_words_rules_hint);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.learn_words_rules_hint)");
            // The three createBalloon calls differ only in text and in the float and last int:
            // 0.0f and 6 here, 0.8f and 2 for the add hint, and 0.2f and 2 for the show-next hint.
            // All three get the fragment's view lifecycle owner.
            Balloon createBalloon = AppUtils.createBalloon(requireContext, string, null, 0.0f, knowOrNotTrainingFragment.getViewLifecycleOwner(), 6);
            Context requireContext2 = knowOrNotTrainingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            String string2 = knowOrNotTrainingFragment.getString(R.string.learn_words_add_hint);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.learn_words_add_hint)");
            Balloon createBalloon2 = AppUtils.createBalloon(requireContext2, string2, null, 0.8f, knowOrNotTrainingFragment.getViewLifecycleOwner(), 2);
            Context requireContext3 = knowOrNotTrainingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            String string3 = knowOrNotTrainingFragment.getString(R.string.learn_words_show_next_hint);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.learn_words_show_next_hint)");
            Balloon createBalloon3 = AppUtils.createBalloon(requireContext3, string3, null, 0.2f, knowOrNotTrainingFragment.getViewLifecycleOwner(), 2);
            // Only the first balloon is shown from here. The second and third are handed to
            // ShowLearnButtonAction, whose invoke is registered as the first balloon's dismiss
            // listener, so they depend on that balloon being dismissed.
            createBalloon.setOnBalloonDismissListener(new ShowLearnButtonAction(createBalloon2, knowOrNotTrainingFragment, createBalloon3)::invoke);
            MaterialToolbar materialToolbar = knowOrNotTrainingFragment.getBinding().toolbar;
            Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
            // Anchored below the toolbar with no x or y offset.
            createBalloon.showAlignBottom(materialToolbar, 0, 0);
        }
    }
}
