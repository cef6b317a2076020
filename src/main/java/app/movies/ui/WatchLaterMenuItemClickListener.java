/*
 * Routes popup menu choices for a movie item to the MovieActionListener. The add entry calls
 * onVideoClick and the remove entry calls onMoreClick, each with the bound MovieItem.
 */
package app.movies.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.firestore.MovieItem;

public final class WatchLaterMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MoviesAdapter.MovieActionListener listener;

    public final MovieItem item;

    public WatchLaterMenuItemClickListener(final MoviesAdapter.MovieActionListener listener, final MovieItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.addToWatchLater) {
            listener.onVideoClick(item);
        } else if (itemId == R.id.removeFromWatchLater) {
            listener.onMoreClick(item);
        }
        // True is returned for every id, unknown ones included, so every selection counts as
        // handled.
        return true;
    }
}
