/*
 * Moves up to ten words of a WordsListFragment from status 0 to status 1 in one click. It filters
 * the fragment's words for status 0, takes the first ten in list order, and marks them 1. It then
 * hands them to the view model's addToLearn, redraws the whole list and shows the "added" toast.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordsListAddToLearnClickListener implements View.OnClickListener {
    public final WordsListFragment fragment;

    public WordsListAddToLearnClickListener(WordsListFragment wordsListFragment) {
        this.fragment = wordsListFragment;
    }

    @Override
    public final void onClick(View v) {
        WordsListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<WordDbItem> words = fragment.words;
        // With words null or empty the click does nothing, not even the toast. If the list has
        // words but none at status 0, addToLearn still receives an empty list and the toast still
        // appears.
        if (words != null && !words.isEmpty()) {
            Iterable<WordDbItem> allWords = fragment.words;
            if (allWords == null) {
                Intrinsics.throwUninitializedPropertyAccessException("words");
                throw null;
            }
            // at most ten words that are still new go into learning
            ArrayList<WordDbItem> unlearnedWords = new ArrayList<>();
            for (WordDbItem word : allWords) {
                if (word.getStatus() == 0) {
                    unlearnedWords.add(word);
                }
            }
            // take keeps list order. With 25 new words, the first 10 are chosen and the other 15
            // stay at 0; with 3 new words, all 3 are taken.
            List<WordDbItem> newWords = CollectionsKt.take(unlearnedWords, 10);
            for (WordDbItem word : newWords) {
                if (word.getStatus() == 0) {
                    word.setStatus(1);
                }
            }
            fragment.getViewModel().addToLearn(newWords);
            RecyclerView.Adapter adapter = fragment.getBinding().rvWords.getAdapter();
            if (adapter != null) {
                // The whole data set is redrawn because the changed words can sit anywhere in the
                // list.
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(fragment.requireContext(), R.string.added, Toast.LENGTH_SHORT).show();
        }
    }
}
