/*
 * Runnable that makes the English-to-Russian fragment's progress view visible.
 */
package app.ui.training.match;

import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EngRuProgressRunnable implements Runnable {
    public final EngRuTrainingFragment fragment;

    public EngRuProgressRunnable(EngRuTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EngRuTrainingFragment engRuTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(engRuTrainingFragment, "this$0");
        // 0 is View.VISIBLE. getBinding is called at run time, so the binding must still be
        // available when this runs.
        engRuTrainingFragment.getBinding().progressView.setVisibility(0);
    }
}
