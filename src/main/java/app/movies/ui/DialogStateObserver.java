/*
 * LiveData observer for the movie details dialog: on any change, whatever the new value, it
 * restarts playback, but only when a player exists and the dialog's ended flag is set.
 */
package app.movies.ui;

import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogStateObserver implements androidx.lifecycle.Observer {
    public final ExploreMovieDetailsDialog fragment;

    public DialogStateObserver(ExploreMovieDetailsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ExploreMovieDetailsDialog this$0 = fragment;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.youTubePlayer != null && this$0.ended) this$0.startPlayback();
    }
}
