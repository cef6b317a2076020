/*
 * Runnable that makes the Russian-to-English fragment's progress view visible.
 */
package app.ui.training.match;

import com.ralrivan.engquiz.ui.dictionary.training.RuEngTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RuEngProgressRunnable implements Runnable {
    public final RuEngTrainingFragment fragment;

    public RuEngProgressRunnable(RuEngTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RuEngTrainingFragment ruEngTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ruEngTrainingFragment, "this$0");
        // 0 is View.VISIBLE. The binding is fetched when the runnable runs, so it must still exist
        // at that time.
        ruEngTrainingFragment.getBinding().progressView.setVisibility(0);
    }
}
