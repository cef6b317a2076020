/*
 * Opens a popup menu anchored to the clicked view and hands the chosen entry to
 * RemoveFromWatchLaterListener, which reports removal of the captured SiteItem to the adapter's
 * item listener.
 */
package app.reading.site.listener;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final SiteListAdapter.SiteItemListener listener;
    public final SiteItem item;

    public ItemMenuClickListener(SiteListAdapter.SiteItemListener siteItemListener, SiteItem siteItem) {
        this.listener = siteItemListener;
        this.item = siteItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The third argument is the popup gravity; 0 applies none.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 0);
        popupMenu.inflate(R.menu.video_item_popup_menu_added);
        popupMenu.setOnMenuItemClickListener(new RemoveFromWatchLaterListener(listener, item));
        popupMenu.show();
    }
}
