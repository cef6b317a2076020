/*
 * Scores a tap on one answer chip in the word-repeat quiz by comparing the chip's text with the
 * current word's translation. A right answer marks the chip selected and speaks through the
 * transcription view. On the first tap, it also counts the word as repeated and saves the word's
 * new status through the view model's repository. A wrong answer marks the chip activated. Every
 * tap advances the fragment's shared selectedChipIndex, which the first-try check depends on.
 */
package app.ui.repeat;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.view.View;

import app.ui.binding.WordAnswerChipBinding;
import app.dictionary.DictionaryRepository;
import app.ui.training.match.WordTrainingViewModel;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

import app.util.AppUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RepeatChipClickListener implements View.OnClickListener {
    public final WordAnswerChipBinding $chip;
    public final RepeatWordsFragment this$0;

    public RepeatChipClickListener(WordAnswerChipBinding wordAnswerChipBinding, RepeatWordsFragment repeatWordsFragment) {
        this.$chip = wordAnswerChipBinding;
        this.this$0 = repeatWordsFragment;
    }

    @Override
    public final void onClick(View view) {
        WordAnswerChipBinding wordAnswerChipBinding = this.$chip;
        RepeatWordsFragment repeatWordsFragment = this.this$0;
        Intrinsics.checkNotNullParameter(wordAnswerChipBinding, "$chip");
        Intrinsics.checkNotNullParameter(repeatWordsFragment, "this$0");
        // Intrinsics.areEqual is null-safe, so a null on one side counts as a mismatch rather than
        // throwing.
        boolean isCorrect = Intrinsics.areEqual(wordAnswerChipBinding.rootView.getText(), AppUtils.getTranslation(repeatWordsFragment.getCurrentWord(), 0, 1));
        if (isCorrect) {
            // Only an answer that is right on the first try marks the word as repeated
            if (repeatWordsFragment.selectedChipIndex == 0) {
                repeatWordsFragment.repeatedWordsCount++;
                // The status is changed on the fragment's own word object before it is passed to
                // updateItem, so the saved copy and the in-memory word agree.
                repeatWordsFragment.getCurrentWord().setStatus(3);
                WordTrainingViewModel wordTrainingViewModel = repeatWordsFragment.getViewModel();
                WordDbItem word = repeatWordsFragment.getCurrentWord();
                Objects.requireNonNull(wordTrainingViewModel);
                Intrinsics.checkNotNullParameter(word, "word");
                DictionaryRepository dictionaryRepository = wordTrainingViewModel.repository;
                CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(wordTrainingViewModel);
                Application application = wordTrainingViewModel.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                // The save runs through the repository with the view model's coroutine scope and
                // Application, not the fragment's.
                dictionaryRepository.updateItem(coroutineScope, application, word);
            }
            // Right answers set the selected state and wrong ones set the activated state, so the
            // two outcomes use separate view flags.
            wordAnswerChipBinding.rootView.setSelected(true);
            TranscriptionView transcriptionView = repeatWordsFragment.getBinding().transcriptionView;
            Intrinsics.checkNotNullExpressionValue(transcriptionView, "binding.transcriptionView");
            transcriptionView.speak(false);
        } else {
            wordAnswerChipBinding.rootView.setActivated(true);
        }
        // This counts taps on the current word. Example: a wrong tap at index 0 moves it to 1, so
        // a later right tap still lights the chip and speaks, but does not count the word or save
        // it.
        repeatWordsFragment.selectedChipIndex++;
    }
}
