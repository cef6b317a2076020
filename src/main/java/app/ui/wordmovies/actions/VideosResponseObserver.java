/*
 * LiveData observer for the fetched word videos. It notifies the dialog's host with position 2,
 * stores the response as the dialog's config, whose phrases list bounds NextVideoClickListener's
 * index, and then loads a video.
 */
package app.ui.wordmovies.actions;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

import data.phrase.WordVideosResponse;

public final class VideosResponseObserver implements Observer {
    public final WordMovieDialog dialog;

    public VideosResponseObserver(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        WordMovieDialog dialog = this.dialog;
        WordVideosResponse wordVideosResponse = (WordVideosResponse) value;
        dialog.notifyHostPosition(2);
        dialog.config = wordVideosResponse;
        dialog.loadVideo();
    }
}
