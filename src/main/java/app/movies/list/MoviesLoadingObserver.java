package app.movies.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MoviesLoadingObserver implements Observer {
    public final WatchLaterMoviesFragment fragment;


    public MoviesLoadingObserver(
            final WatchLaterMoviesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only mirrors the loading flag into the fragment's isLoading field. No views are touched
     * here.
     */
    @Override
    public final void onChanged(Object obj) {
        WatchLaterMoviesFragment fragment = this.fragment;
        Boolean loading = (Boolean) obj;
        KProperty<Object>[] bindingDelegates = WatchLaterMoviesFragment.bindingDelegates;
        Intrinsics.g(fragment, "this$0");
        Intrinsics.f(loading, "it");
        fragment.isLoading = loading;
    }
}
