/*
 * Handles a tap on one answer chip in Russian-to-English training. The chip's text is compared
 * with the current word's own text, the chip is marked right or wrong, and the fragment's attempt
 * counter is updated.
 */
package app.ui.training.match;

import android.view.View;

import app.ui.activity.listeners.ProgressFragment;
import app.ui.binding.WordAnswerChipBinding;

import com.ralrivan.engquiz.ui.dictionary.training.RuEngTrainingFragment;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RuEngChipListener implements View.OnClickListener {
    public final RuEngTrainingFragment fragment;
    /**
     * Binding of the chip this listener belongs to; its root view's text is the candidate answer.
     */
    public final WordAnswerChipBinding chip;

    public RuEngChipListener(WordAnswerChipBinding chipBinding, RuEngTrainingFragment fragment) {
        this.chip = chipBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WordAnswerChipBinding wordAnswerChipBinding = this.chip;
        RuEngTrainingFragment ruEngTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(wordAnswerChipBinding, "$chip");
        Intrinsics.checkNotNullParameter(ruEngTrainingFragment, "this$0");
        // A chip is correct only when its text equals the current word's text exactly, not a
        // translation.
        if (Intrinsics.areEqual(wordAnswerChipBinding.rootView.getText(), ruEngTrainingFragment.getCurrentWord().getText())) {
            // attempts counts taps on this word, so progress and the TRUE status for trainType are
            // given only when the first tap is right.
            if (ruEngTrainingFragment.attempts == 0) {
                ruEngTrainingFragment.addProgress(1);
                ruEngTrainingFragment.wordInfos.get(ruEngTrainingFragment.currentIndex).getStatus().put(ruEngTrainingFragment.trainType, Boolean.TRUE);
            }
            wordAnswerChipBinding.rootView.setSelected(true);
            // The transcription view is made visible (0 is View.VISIBLE) before it speaks.
            ruEngTrainingFragment.getBinding().transcriptionView.setVisibility(0);
            TranscriptionView transcriptionView = ruEngTrainingFragment.getBinding().transcriptionView;
            Intrinsics.checkNotNullExpressionValue(transcriptionView, "binding.transcriptionView");
            transcriptionView.speak(false);
        } else {
            wordAnswerChipBinding.rootView.setActivated(true);
        }
        // Incremented after every tap, so any later correct tap earns nothing.
        ruEngTrainingFragment.attempts++;
    }
}
