/*
 * Copies each Boolean emitted by the observed source into the fragment's initialized field.
 */
package app.movies.ui;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

    public final class MoviesListEndObserver implements Observer {
        public final MoviesListFragment fragment;

        public MoviesListEndObserver(MoviesListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Object it) {
            MoviesListFragment moviesListFragment = this.fragment;
            // A non-Boolean value throws ClassCastException.
            moviesListFragment.initialized = (Boolean) it;
        }
    }
