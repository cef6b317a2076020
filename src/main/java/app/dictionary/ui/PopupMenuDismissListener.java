package app.dictionary.ui;

import androidx.appcompat.widget.PopupMenu;

/**
 * Stateless no-op dismiss listener. One shared instance serves every popup.
 */
public final class PopupMenuDismissListener implements PopupMenu.OnDismissListener {
    public static final PopupMenuDismissListener INSTANCE = new PopupMenuDismissListener();

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        // nothing to do when the menu closes
    }
}
