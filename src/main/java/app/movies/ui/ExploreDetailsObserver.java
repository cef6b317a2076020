/*
 * Stores the delivered movie details on the explore fragment, makes its player view visible and
 * passes that view a new MovieYouTubeListener for the fragment.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment;

import androidx.lifecycle.Observer;

public final class ExploreDetailsObserver implements Observer {
    public final ExploreMovieDetailsFragment fragment;

    public ExploreDetailsObserver(ExploreMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        MovieDetailsItem it = (MovieDetailsItem) o;
        // movieDetails is assigned before any player-view call below, so it is already set when
        // the player is touched.
        fragment.movieDetails = it;

        fragment.getLifecycle().a(fragment.getBinding().playerView);
        fragment.getBinding().playerView.setVisibility(View.VISIBLE);
        fragment.getBinding().playerView.getPlayerUiController().e(true);
        fragment.getBinding().playerView.getPlayerUiController().s(true);
        fragment.getBinding().playerView.b(new MovieYouTubeListener(fragment));
    }
}
