/*
 * Starts playback in the add-movie fragment each time the observed uri changes. Unlike
 * MovieAddPlayUriRunnable, it does not check that the fragment is resumed.
 */
package app.ui.training.movie;

import android.net.Uri;

import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class MovieAddUriObserver implements androidx.lifecycle.Observer {
    public final MovieTrainingAddNewFragment fragment;

    public MovieAddUriObserver(MovieTrainingAddNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is cast and passed to playVideo unchanged.
        Uri uri = (Uri) obj;
        this.fragment.playVideo(uri);
    }
}
