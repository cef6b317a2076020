/*
 * Advances the word-repeat quiz on click: it either shows the next word or, once every word has
 * been passed, moves to the completion screen.
 */
package app.ui.repeat;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RepeatNextClickListener implements View.OnClickListener {

    public final RepeatWordsFragment fragment;

    public RepeatNextClickListener(RepeatWordsFragment repeatWordsFragment) {
        this.fragment = repeatWordsFragment;
    }

    @Override
    public final void onClick(View view) {
        RepeatWordsFragment repeatWordsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(repeatWordsFragment, "this$0");
        // Finished means currentIndex equals the word count. Example: with 5 words, index 5
        // navigates away, while index 4 still shows a word.
        boolean isFinished = repeatWordsFragment.currentIndex == repeatWordsFragment.words.size();
        if (isFinished) {
            repeatWordsFragment.navigateToCompleteRepeating();
        } else {
            repeatWordsFragment.showNextWord();
        }
    }
}
