/*
 * Mirrors a loading flag onto the movies list progress bar.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

import androidx.lifecycle.Observer;

public final class MoviesProgressObserver implements Observer {
    public final MoviesListFragment fragment;

    public MoviesProgressObserver(MoviesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        // false uses INVISIBLE, which keeps the bar's layout space; the error observer uses GONE,
        // which removes it.
        fragment.binding.progressBar.setVisibility(it ? View.VISIBLE : View.INVISIBLE);
    }
}
