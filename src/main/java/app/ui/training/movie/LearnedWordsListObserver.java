/*
 * Fills the learned-word selection list whenever the observed list of lemmas changes. It hides the
 * progress bar, sets a two-column grid and turns each Lemma into a LemmaWithStatus holding its
 * text and level. It then installs a new adapter with a fresh selection listener.
 */
package app.ui.training.movie;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivan.engquiz.data.model.local.Lemma;
import com.ralrivan.engquiz.ui.dictionary.training.movies.SelectLearnedWordsFragment;

import java.util.ArrayList;
import java.util.List;

public final class LearnedWordsListObserver implements androidx.lifecycle.Observer {
    public final SelectLearnedWordsFragment fragment;

    public LearnedWordsListObserver(SelectLearnedWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object obj) {
        // The observed value is expected to be a List of Lemma; any other type fails this cast.
        Iterable iterable = (List) obj;
        this.fragment.getBinding().progressBar.setVisibility(View.GONE);
        this.fragment.getBinding().wordsRecyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), 2));
        RecyclerView recyclerView = this.fragment.getBinding().wordsRecyclerView;
        // Every learned lemma starts unselected
        ArrayList<LearnedWordsAdapter.LemmaWithStatus> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Lemma lemma : (Iterable<Lemma>) iterable) {
            items.add(new LearnedWordsAdapter.LemmaWithStatus(lemma.getText(), lemma.getLevel(), false));
        }
        LemmaSelectionListener listener = new LemmaSelectionListener();
        // A new adapter is made on every emission, so any selections made earlier are lost when
        // the list changes; an empty list leaves an empty grid.
        recyclerView.setAdapter(new LearnedWordsAdapter(items, listener));
    }
}
