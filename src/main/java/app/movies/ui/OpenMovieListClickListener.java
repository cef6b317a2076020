/*
 * On click, navigates from the movies tab screen to the movie list through a fixed navigation
 * action that carries no arguments.
 */
package app.movies.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

import app.util.AppUtils;

    public final class OpenMovieListClickListener implements View.OnClickListener {
        public final MoviesTabFragment fragment;

        public OpenMovieListClickListener(MoviesTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View it) {
            MoviesTabFragment fragment = this.fragment;
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_moviesTabFragment_to_moviesListFragment2);
            // Navigation goes through AppUtils.navigateSafely rather than a direct NavController
            // call.
            AppUtils.navigateSafely(fragment, directions);
        }
    }
