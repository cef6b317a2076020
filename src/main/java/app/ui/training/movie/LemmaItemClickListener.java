package app.ui.training.movie;

import android.view.View;

/**
 * Click handler bound to one lemma item. It passes that item, not the view, to the item listener.
 */
public final class LemmaItemClickListener implements View.OnClickListener {

    public final LemmaAdapter.ItemClickListener listener;

    public final LemmaAdapter.LemmaItem item;

    public LemmaItemClickListener(LemmaAdapter.ItemClickListener itemClickListener, LemmaAdapter.LemmaItem lemmaItem) {
        this.listener = itemClickListener;
        this.item = lemmaItem;
    }

    @Override
    public final void onClick(View view) {
        LemmaAdapter.ItemClickListener listener = this.listener;
        LemmaAdapter.LemmaItem item = this.item;
        listener.onItemClick(item);
    }
}
