/*
 * Navigates up from the movies list through the fragment's NavController; the boolean that
 * navigateUp returns is not used.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

public final class MoviesNavigateUpClickListener implements View.OnClickListener {
    public final MoviesListFragment fragment;

    public MoviesNavigateUpClickListener(MoviesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.navController.navigateUp();
    }
}
