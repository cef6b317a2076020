/*
 * Adds or removes the dialog's video from watch later on click, depending on the dialog's
 * watchLater flag. Both branches call the view model's repository with the videoId and isYoutube
 * navigation arguments.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

public final class WatchLaterToggleClickListener implements View.OnClickListener {
    public final ExploreMovieDetailsDialog dialog;

    public WatchLaterToggleClickListener(ExploreMovieDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ExploreMovieDetailsDialog dialog = this.dialog;
        // This listener reads watchLater but never writes it, so repeated clicks keep taking the
        // same branch until the dialog's flag changes.
        if (dialog.watchLater) {
            ExploreMoviesViewModel viewModel = dialog.getViewModel();
            String id = dialog.getArgs().getVideoId();
            boolean isImported = dialog.getArgs().isYoutube();
            viewModel.repository.removeFromWatchLater(id, isImported);
        } else {
            ExploreMoviesViewModel viewModel = dialog.getViewModel();
            String id = dialog.getArgs().getVideoId();
            boolean isImported = dialog.getArgs().isYoutube();
            viewModel.repository.addToWatchLater(id, isImported);
        }
    }
}
