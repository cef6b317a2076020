/*
 * Keeps a lemma row's checkbox and its backing item in step: when the box changes, it writes the
 * new state into the adapter's item at the captured position and then tells the item-click
 * listener about the captured item.
 */
package app.ui.training.movie;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final LearnedWordsAdapter adapter;

    public final int position;

    public final LearnedWordsAdapter.ItemClickListener listener;

    public final LearnedWordsAdapter.LemmaWithStatus item;

    /**
     * Position and item are fixed when the listener is built, so it must be rebuilt whenever the
     * row is bound to a different item.
     */
    public CheckedChangeListener(LearnedWordsAdapter lemmaAdapter, int i, LearnedWordsAdapter.ItemClickListener itemClickListener, LearnedWordsAdapter.LemmaWithStatus lemmaItem) {
        this.adapter = lemmaAdapter;
        this.position = i;
        this.listener = itemClickListener;
        this.item = lemmaItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LearnedWordsAdapter adapter = this.adapter;
        int position = this.position;
        LearnedWordsAdapter.ItemClickListener listener = this.listener;
        LearnedWordsAdapter.LemmaWithStatus item = this.item;
        adapter.getItems().get(position).setSelected(isChecked);
        listener.onItemClick(item);
    }
}
