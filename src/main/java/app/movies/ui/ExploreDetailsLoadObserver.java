/*
 * When movie details arrive, stores them on the dialog, puts a placeholder chunk at the front of
 * their items and starts the YouTube player view with a PlayerInitListener.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

import app.ui.dialog.AppUtils;
import androidx.lifecycle.Observer;

public final class ExploreDetailsLoadObserver implements Observer {
    public final ExploreMovieDetailsDialog fragment;

    public ExploreDetailsLoadObserver(ExploreMovieDetailsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        MovieDetailsItem it = (MovieDetailsItem) o;
        AppUtils.log("loaded movieDetailsItem " + it);
        fragment.movieDetails = it;
        // Placeholder with id "-1" and zero times at index 0; every real chunk's index shifts up
        // by one.
        it.getItems().add(0, new ChunkItem("-1", 0.0F, 0.0F, "", ""));

        // The player follows the dialog's view lifecycle. Details are stored before initialize, so
        // the listener finds them already set.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(fragment.getBinding().youtubePlayer);
        fragment.getBinding().youtubePlayer.setVisibility(View.VISIBLE);
        fragment.getBinding().youtubePlayer.initialize(new PlayerInitListener(fragment));
    }
}
