/*
 * LiveData observer that replaces the keyboard fragment's wordList with each delivered list and
 * then shows the current word.
 */
package app.ui.training.match;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.dictionary.training.KeyboardTrainingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KeyboardWordsObserver implements Observer {
    public final KeyboardTrainingFragment fragment;

    public KeyboardWordsObserver(KeyboardTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyboardTrainingFragment keyboardTrainingFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(keyboardTrainingFragment, "this$0");
        // Clearing before addAll makes wordList an exact copy of this emission. The fragment's
        // position in the list is left unchanged before showCurrentWord.
        keyboardTrainingFragment.wordList.clear();
        List list2 = keyboardTrainingFragment.wordList;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        list2.addAll(list);
        keyboardTrainingFragment.showCurrentWord();
    }
}
