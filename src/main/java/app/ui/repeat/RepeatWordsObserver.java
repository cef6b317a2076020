/*
 * Receives the words to repeat as a Pair and loads them into the fragment. The first element fills
 * words and the second fills pendingWords, and then the first word is shown.
 */
package app.ui.repeat;

import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;

import java.util.Collection;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RepeatWordsObserver implements Observer {
    public final RepeatWordsFragment this$0;

    public RepeatWordsObserver(RepeatWordsFragment repeatWordsFragment) {
        this.this$0 = repeatWordsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RepeatWordsFragment repeatWordsFragment = this.this$0;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(repeatWordsFragment, "this$0");
        // Both lists are cleared before filling, so a repeated emission replaces the contents
        // instead of adding to them.
        repeatWordsFragment.words.clear();
        repeatWordsFragment.words.addAll((Collection) pair.getFirst());
        repeatWordsFragment.pendingWords.clear();
        repeatWordsFragment.pendingWords.addAll((Collection) pair.getSecond());
        // This is called only after both lists are filled, so showNextWord sees the new data.
        repeatWordsFragment.showNextWord();
    }
}
