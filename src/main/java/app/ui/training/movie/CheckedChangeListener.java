package app.ui.training.movie;

import android.widget.CompoundButton;

/**
 * Keeps the checked flag of the adapter item at the bound position in step with its checkbox, then
 * notifies the listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final LemmaAdapter adapter;

    public final int position;

    public final LemmaAdapter.ItemClickListener listener;

    public final LemmaAdapter.LemmaItem item;

    public CheckedChangeListener(LemmaAdapter lemmaAdapter, int i, LemmaAdapter.ItemClickListener itemClickListener, LemmaAdapter.LemmaItem lemmaItem) {
        this.adapter = lemmaAdapter;
        this.position = i;
        this.listener = itemClickListener;
        this.item = lemmaItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LemmaAdapter adapter = this.adapter;
        int position = this.position;
        LemmaAdapter.ItemClickListener listener = this.listener;
        LemmaAdapter.LemmaItem item = this.item;
        // The position is fixed at bind time and must still point to the same item, or another
        // item's flag changes. The flag is stored before notifying.
        adapter.items.get(position).checked = isChecked;
        listener.onItemClick(item);
    }
}
