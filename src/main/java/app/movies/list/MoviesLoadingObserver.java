/*
 * Copies each Boolean loading emission into the isLoading field of the watch-later list fragment,
 * where the fragment's own code can read it.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesLoadingObserver implements Observer {
    public final WatchLaterMoviesFragment fragment;


    public MoviesLoadingObserver(
            final WatchLaterMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchLaterMoviesFragment fragment = this.fragment;
        Boolean loading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission throws here, so isLoading keeps its previous value.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        fragment.isLoading = loading;
    }
}
