/*
 * Reacts to a loaded WordVideosResponse by setting the fragment's state to 1, storing the response
 * in fragment.config and calling showCurrentVideo, so that call runs with the new response already
 * stored.
 */
package app.ui.training.movie;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

import data.phrase.WordVideosResponse;

public final class VideosObserver implements Observer {

    public final MovieTrainingAddNewFragment fragment;

    public VideosObserver(MovieTrainingAddNewFragment movieTrainingAddNewFragment) {
        this.fragment = movieTrainingAddNewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieTrainingAddNewFragment fragment = this.fragment;
        WordVideosResponse response = (WordVideosResponse) obj;
        fragment.setState(1);
        fragment.config = response;
        fragment.showCurrentVideo();
    }
}
