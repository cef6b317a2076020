/*
 * Sets the dialog's shared locked field back to false when run and touches no other state.
 */
package app.movies.ui;

import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

public final class ExploreUnlockRunnable implements Runnable {
    public final ExploreMovieDetailsDialog dialog;

    public ExploreUnlockRunnable(final ExploreMovieDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.locked = false;
    }
}
