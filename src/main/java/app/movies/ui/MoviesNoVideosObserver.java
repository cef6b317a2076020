/*
 * Shows a long no-videos snackbar on the movies list root whenever the observed flag is true;
 * false leaves the screen unchanged.
 */
package app.movies.ui;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

import androidx.lifecycle.Observer;

public final class MoviesNoVideosObserver implements Observer {
    public final MoviesListFragment fragment;

    public MoviesNoVideosObserver(MoviesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        // The Boolean is unboxed here, so a null emission throws NullPointerException.
        if (it) {
            Snackbar.make(fragment.binding.getRoot(), R.string.no_videos, Snackbar.LENGTH_LONG).show();
        }
    }
}
