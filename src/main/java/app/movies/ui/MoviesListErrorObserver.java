/*
 * Handles an error emission for the movies list: the value itself is ignored, the progress bar is
 * removed and a generic error snackbar is shown.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.MoviesListFragment;

import androidx.lifecycle.Observer;

public final class MoviesListErrorObserver implements Observer {
    public final MoviesListFragment fragment;

    public MoviesListErrorObserver(MoviesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // RetryClickListener compares its message with this same resource text to decide whether
        // to reload.
        fragment.showSnackbar(fragment.getString(R.string.smth_went_worng));
    }
}
