/*
 * Observer that receives a List, hides the learning progress indicator, saves the list size into
 * the fragment's index field and shows that size in the learn-new-words label.
 */
package app.dictionary.ui;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WordsCountObserver implements Observer {
    public final DictionaryDashboardFragment fragment;

    public WordsCountObserver(DictionaryDashboardFragment dictionaryDashboardFragment) {
        this.fragment = dictionaryDashboardFragment;
    }

    @Override
    public final void onChanged(Object object) {
        DictionaryDashboardFragment fragment = this.fragment;
        List list = (List)object;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        // 4 is View.INVISIBLE, so the indicator stops showing but keeps its layout space.
        fragment.getBinding().learnProgress.setVisibility(4);
        // An empty list sets index to 0 and the label shows 0; each new value overwrites the
        // previous count.
        fragment.index = list.size();
        fragment.getBinding().learnNewWordsText.setText(fragment.getString(R.string.learn_new_words, new Object[]{list.size()}));
    }
}
