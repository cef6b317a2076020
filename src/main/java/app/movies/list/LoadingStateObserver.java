/*
 * Copies each Boolean loading emission into the isLoading field of the YouTube list fragment,
 * where the fragment's own code can read it.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {
    public final YouTubeMoviesFragment fragment;


    public LoadingStateObserver(
            final YouTubeMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        YouTubeMoviesFragment fragment = this.fragment;
        Boolean loading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission throws here, so isLoading keeps its previous value.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        fragment.isLoading = loading;
    }
}
