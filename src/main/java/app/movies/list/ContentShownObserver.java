package app.movies.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ContentShownObserver implements Observer {
    public final WatchLaterMoviesFragment fragment;


    public ContentShownObserver(
            final WatchLaterMoviesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only true changes views.
     */
    @Override
    public final void onChanged(Object obj) {
        WatchLaterMoviesFragment fragment = this.fragment;
        Boolean visible = (Boolean) obj;
        KProperty<Object>[] bindingDelegates = WatchLaterMoviesFragment.bindingDelegates;
        Intrinsics.g(fragment, "this$0");
        Intrinsics.f(visible, "it");
        // The progress bar becomes GONE (8), and content and empty views both become VISIBLE (0).
        // A false value leaves current visibility unchanged.
        if (visible) {
            fragment.getBinding34().progressBar.setVisibility(8);
            fragment.getBinding34().contentView.setVisibility(0);
            fragment.getBinding34().emptyView.setVisibility(0);
        }
    }
}
