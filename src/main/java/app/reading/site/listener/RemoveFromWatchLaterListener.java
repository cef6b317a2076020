/*
 * Handles selections in the site item popup menu: when the chosen entry is the
 * removeFromWatchLater item, it reports the captured SiteItem to the adapter's listener.
 */
package app.reading.site.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;

public final class RemoveFromWatchLaterListener implements PopupMenu.OnMenuItemClickListener {
    public final SiteListAdapter.SiteItemListener listener;
    public final SiteItem item;

    public RemoveFromWatchLaterListener(SiteListAdapter.SiteItemListener siteItemListener, SiteItem siteItem) {
        this.listener = siteItemListener;
        this.item = siteItem;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.removeFromWatchLater) {
            listener.onRemoveFromWatchLater(item);
        }
        // Returning true marks the click as consumed for every menu item, including ones other
        // than removeFromWatchLater.
        return true;
    }
}
