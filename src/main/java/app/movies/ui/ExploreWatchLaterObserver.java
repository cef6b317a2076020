/*
 * Reacts to each delivered watch-later list by setting the dialog's watchLater flag, refreshing
 * its icon and showing a toast saying whether the video was added or removed.
 */
package app.movies.ui;

import android.widget.Toast;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ExploreWatchLaterObserver implements Observer {
    public final ExploreMovieDetailsDialog fragment;

    public ExploreWatchLaterObserver(ExploreMovieDetailsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List items = (List) o;
        // Membership is tested with equals against this dialog's videoId argument; an empty list,
        // or one holding only other ids, gives false.
        fragment.watchLater = items.contains(fragment.getArgs().getVideoId());
        fragment.updateWatchLaterIcon();
        // Every delivered list shows exactly one of the two toasts, chosen only by this membership
        // result.
        if (fragment.watchLater) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.added_to_watch_later),
                Toast.LENGTH_SHORT
            ).show();
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.removed_from_watch_later),
                Toast.LENGTH_SHORT
            ).show();
        }
    }
}
