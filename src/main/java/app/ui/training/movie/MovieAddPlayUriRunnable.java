/*
 * Deferred playback of one uri in the add-movie fragment, meant to run later, for example when
 * posted to a handler.
 */
package app.ui.training.movie;

import android.net.Uri;

import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class MovieAddPlayUriRunnable implements Runnable {
    public final MovieTrainingAddNewFragment fragment;
    public final Uri uri;

    public MovieAddPlayUriRunnable(MovieTrainingAddNewFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // If the fragment is not resumed when this runs, playback is skipped rather than retried
        // later.
        if (this.fragment.isResumed()) {
            this.fragment.playVideo(this.uri);
        }
    }
}
