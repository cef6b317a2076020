/*
 * Turns each watch-later change result from VideoRepository into a snackbar on the movies list
 * fragment, picking the added or removed string for its text.
 */
package app.movies.ui;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

import app.dictionary.VideoRepository;

public final class WatchLaterResultObserver implements Observer<VideoRepository.ChangeKind> {
    public final MoviesListFragment fragment;

    public WatchLaterResultObserver(final MoviesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(VideoRepository.ChangeKind result) {
        MoviesListFragment fragment = this.fragment;
        // Only ADDED and REMOVED show a snackbar; any other kind, or null, shows nothing.
        if (result == VideoRepository.ChangeKind.ADDED) {
            // Fragment.getString resolves through the fragment's context, so it throws
            // IllegalStateException if a result arrives while the fragment is not attached.
            String message = fragment.getString(R.string.added_to_watch_later);
            fragment.showSnackbar(message);
        } else if (result == VideoRepository.ChangeKind.REMOVED) {
            String message = fragment.getString(R.string.removed_from_watch_later);
            fragment.showSnackbar(message);
        }
    }
}
