/*
 * Opens a popup menu anchored to a movie item's ImageView. The menu resource depends on the item's
 * watch-later state, and the chosen entry is routed through WatchLaterMenuItemClickListener to the
 * same action listener.
 */
package app.movies.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.firestore.MovieItem;

public final class MovieItemPopupClickListener implements View.OnClickListener {
    public final ImageView imageView;

    public final MovieItem item;

    public final MoviesAdapter.MovieActionListener listener;

    public MovieItemPopupClickListener(final ImageView imageView, final MovieItem item, final MoviesAdapter.MovieActionListener listener) {
        this.imageView = imageView;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        PopupMenu popupMenu = new PopupMenu(imageView.getContext(), imageView, 0);
        // isWatchLater is read on each click, so an item already marked gets the "added" menu and
        // any other item gets the plain one.
        popupMenu.inflate(item.isWatchLater() ? R.menu.video_item_popup_menu_added : R.menu.video_item_popup_menu);
        popupMenu.setOnMenuItemClickListener(new WatchLaterMenuItemClickListener(listener, item));
        popupMenu.show();
    }
}
