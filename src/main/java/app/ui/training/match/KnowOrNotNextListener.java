/*
 * Next button handler for know-or-not training: it advances currentIndex, wrapping to the start,
 * and shows the word there.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KnowOrNotNextListener implements View.OnClickListener {
    public final KnowOrNotTrainingFragment fragment;

    public KnowOrNotNextListener(KnowOrNotTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KnowOrNotTrainingFragment knowOrNotTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(knowOrNotTrainingFragment, "this$0");
        int i = knowOrNotTrainingFragment.currentIndex + 1;
        knowOrNotTrainingFragment.currentIndex = i;
        // The index wraps at the end of the list. For example, with four words, index 3 becomes 4,
        // which is at least the size, so it resets to 0.
        if (i >= knowOrNotTrainingFragment.wordList.size()) {
            knowOrNotTrainingFragment.currentIndex = 0;
        }
        knowOrNotTrainingFragment.showTrainingResult();
    }
}
