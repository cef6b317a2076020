/*
 * Makes the repeat screen's delayed view visible when run; it is meant to be posted to run after a
 * delay.
 */
package app.ui.repeat;

import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowTranscriptionRunnable implements Runnable {

    public final RepeatWordsFragment fragment;

    public ShowTranscriptionRunnable(RepeatWordsFragment repeatWordsFragment) {
        this.fragment = repeatWordsFragment;
    }

    @Override
    public final void run() {
        RepeatWordsFragment repeatWordsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(repeatWordsFragment, "this$0");
        // Visibility 0 is View.VISIBLE. getBinding() is used at run time, so the view must still
        // be bound when this fires.
        repeatWordsFragment.getBinding().delayedView.setVisibility(0);
    }
}
