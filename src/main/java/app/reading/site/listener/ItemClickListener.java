/*
 * Forwards a click on a site list row to the adapter's item listener, passing the SiteItem
 * captured at construction, so each row needs its own instance.
 */
package app.reading.site.listener;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.SiteItem;

public final class ItemClickListener implements View.OnClickListener {
    public final SiteListAdapter.SiteItemListener listener;
    public final SiteItem item;

    public ItemClickListener(SiteListAdapter.SiteItemListener siteItemListener, SiteItem siteItem) {
        this.listener = siteItemListener;
        this.item = siteItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        listener.onItemClick(item);
    }
}
