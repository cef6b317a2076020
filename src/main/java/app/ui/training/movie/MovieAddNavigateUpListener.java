/*
 * Returns from the add-movie screen by navigating up on click. The fragment's navController is
 * read at click time, so it must be set by then.
 */
package app.ui.training.movie;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class MovieAddNavigateUpListener implements View.OnClickListener {
    public final MovieTrainingAddNewFragment fragment;

    public MovieAddNavigateUpListener(MovieTrainingAddNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = this.fragment.navController;
        navController.navigateUp();
    }
}
