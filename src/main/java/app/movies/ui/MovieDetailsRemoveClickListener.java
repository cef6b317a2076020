/*
 * On click, marks the player inactive and pushes the screen's id argument into the view model's
 * movieId LiveData.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

public final class MovieDetailsRemoveClickListener implements View.OnClickListener {
    public final MovieDetailsFragment fragment;

    public MovieDetailsRemoveClickListener(MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.playerActive = false;
        // setValue must run on the main thread, and a click callback does.
        fragment.getViewModel().movieId.setValue(fragment.getArgs().getId());
    }
}
