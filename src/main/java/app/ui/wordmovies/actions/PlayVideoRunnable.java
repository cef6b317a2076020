/*
 * Runnable that shows the given video URI in the dialog only if the dialog is resumed when it
 * runs; otherwise the URI is dropped.
 */
package app.ui.wordmovies.actions;

import android.net.Uri;

import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class PlayVideoRunnable implements Runnable {
    public final WordMovieDialog dialog;
    public final Uri uri;

    public PlayVideoRunnable(WordMovieDialog dialog, Uri uri) {
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    public final void run() {
        WordMovieDialog dialog = this.dialog;
        Uri uri = this.uri;
        if (dialog.isResumed()) {
            dialog.showVideo(uri);
        }
    }
}
