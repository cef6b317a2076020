/*
 * Next button handler for English-to-Russian training: on the last word it hands the whole session
 * to MainActivity, otherwise it shows the next word.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EngRuNextListener implements View.OnClickListener {
    public final EngRuTrainingFragment fragment;

    public EngRuNextListener(EngRuTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EngRuTrainingFragment engRuTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(engRuTrainingFragment, "this$0");
        // The last word means currentIndex equals size minus one; with five items that is index 4.
        // The cast below requires the host activity to be MainActivity, which receives trainType
        // and the full trainingItems list.
        if ((engRuTrainingFragment.currentIndex == engRuTrainingFragment.trainingItems.size() - 1) != false) {
            ((MainActivity) engRuTrainingFragment.requireActivity()).navigateToTraining(engRuTrainingFragment.trainType, engRuTrainingFragment.trainingItems);
        } else {
            engRuTrainingFragment.showNextWord();
        }
    }
}
