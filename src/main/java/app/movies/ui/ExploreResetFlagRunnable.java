/*
 * Sets the explore fragment's ignoreNextSeek flag to false when run. There is no isAdded check, so
 * it writes the field whether or not the fragment is still attached.
 */
package app.movies.ui;

import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment;

public final class ExploreResetFlagRunnable implements Runnable {
    public final ExploreMovieDetailsFragment fragment;

    public ExploreResetFlagRunnable(ExploreMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.ignoreNextSeek = false;
    }
}
