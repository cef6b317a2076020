/*
 * LiveData observer that passes each emitted Uri straight to the dialog's showVideo; unlike
 * PlayVideoRunnable, it does not check whether the dialog is resumed.
 */
package app.ui.wordmovies.actions;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class VideoUriObserver implements Observer {
    public final WordMovieDialog dialog;

    public VideoUriObserver(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        WordMovieDialog dialog = this.dialog;
        Uri uri = (Uri) value;
        dialog.showVideo(uri);
    }
}
