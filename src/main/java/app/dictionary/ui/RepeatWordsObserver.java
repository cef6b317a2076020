/*
 * Observer that expects a Pair whose second element is a word List, stores that list on the
 * dashboard fragment and writes its size into the repeat-words label.
 */
package app.dictionary.ui;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatWordsObserver implements Observer {
    public final DictionaryDashboardFragment fragment;

    public RepeatWordsObserver(DictionaryDashboardFragment dictionaryDashboardFragment) {
        this.fragment = dictionaryDashboardFragment;
    }

    @Override
    public final void onChanged(Object object) {
        DictionaryDashboardFragment fragment = this.fragment;
        // The pair's first element is never read; a value of any other type throws
        // ClassCastException here.
        Pair pair = (Pair)object;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        fragment.words = (List)pair.getSecond();
        // For a list of 7 words the label is the repeat_words format filled with 7.
        fragment.getBinding().repeatWordsText.setText(fragment.getString(R.string.repeat_words, new Object[]{((List)pair.getSecond()).size()}));
    }
}
