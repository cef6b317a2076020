/*
 * Binds one lemma row to its item: a click hands the item captured at construction to the
 * adapter's ItemClickListener, so the callback gets the item itself rather than the clicked view
 * or a position.
 */
package app.ui.training.movie;

import android.view.View;

public final class LemmaItemClickListener implements View.OnClickListener {

    public final LearnedWordsAdapter.ItemClickListener listener;

    public final LearnedWordsAdapter.LemmaWithStatus item;

    public LemmaItemClickListener(LearnedWordsAdapter.ItemClickListener itemClickListener, LearnedWordsAdapter.LemmaWithStatus lemmaItem) {
        this.listener = itemClickListener;
        this.item = lemmaItem;
    }

    @Override
    public final void onClick(View view) {
        LearnedWordsAdapter.ItemClickListener listener = this.listener;
        LearnedWordsAdapter.LemmaWithStatus item = this.item;
        listener.onItemClick(item);
    }
}
