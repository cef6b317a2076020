/*
 * Handles a tap on one answer chip in English-to-Russian training. It compares the chip's text
 * with the current word's translation, marks the chip right or wrong, and updates the per-word tap
 * counter kept on the fragment.
 */
package app.ui.training.match;

import android.view.View;

import app.ui.binding.WordAnswerChipBinding;
import app.ui.activity.listeners.ProgressFragment;
import app.util.AppUtils;

import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChipAnswerListener implements View.OnClickListener {
    public final EngRuTrainingFragment fragment;
    /**
     * Binding of the one chip this listener was created for; its root view's text is the candidate
     * answer.
     */
    public final WordAnswerChipBinding chip;

    public ChipAnswerListener(WordAnswerChipBinding chipBinding, EngRuTrainingFragment fragment) {
        this.chip = chipBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WordAnswerChipBinding wordAnswerChipBinding = this.chip;
        EngRuTrainingFragment engRuTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(wordAnswerChipBinding, "$chip");
        Intrinsics.checkNotNullParameter(engRuTrainingFragment, "this$0");
        // A chip is right only if its text equals what AppUtils.getTranslation returns for the
        // current word with arguments 0 and 1. Any other text counts as wrong.
        if (Intrinsics.areEqual(wordAnswerChipBinding.rootView.getText(), AppUtils.getTranslation(engRuTrainingFragment.getCurrentWord(), 0, 1))) {
            // selectedChipIndex counts the taps on this word, so progress and the TRUE status for
            // trainType are awarded only when the first tap is correct. For example, a wrong tap
            // followed by a right one gives no progress.
            if (engRuTrainingFragment.selectedChipIndex == 0) {
                engRuTrainingFragment.addProgress(1);
                engRuTrainingFragment.trainingItems.get(engRuTrainingFragment.currentIndex).getStatus().put(engRuTrainingFragment.trainType, Boolean.TRUE);
                engRuTrainingFragment.showHintIfNeeded();
            }
            wordAnswerChipBinding.rootView.setSelected(true);
            TranscriptionView transcriptionView = engRuTrainingFragment.getBinding().transcriptionView;
            Intrinsics.checkNotNullExpressionValue(transcriptionView, "binding.transcriptionView");
            transcriptionView.speak(false);
        } else {
            wordAnswerChipBinding.rootView.setActivated(true);
        }
        // Incremented after every tap, right or wrong.
        engRuTrainingFragment.selectedChipIndex++;
    }
}
