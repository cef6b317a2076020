package app.dictionary.actions;

import android.util.Log;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import java.util.List;

import androidx.lifecycle.Observer;

class WordsObserver implements Observer<List<? extends WordDbItem>> {
    private final WordTranslateDialog fragment;
    WordsObserver(WordTranslateDialog f) {
        fragment = f;
    }
    @Override
    public final void onChanged(List<? extends WordDbItem> wordDbItems) {
        WordTranslateDialog f=this.fragment;

        WordDbItem wordDbItem = (WordDbItem) kotlin.collections.CollectionsKt.firstOrNull(wordDbItems);

        // An empty list stores null, which clears the word, leaves the loading view showing and
        // makes the add and open-details clicks do nothing.
        f.word = wordDbItem;
        if (wordDbItem != null) {
            f.bindWord(wordDbItem);
            f.getBinding().loadingView.setVisibility(8);
            Log.d("logdg", "translatedWords event");
        }
    }
}
