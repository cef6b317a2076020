/*
 * Reacts to a Boolean emission on the YouTube list screen. When the value is true, it hides the
 * progress bar (8 is View.GONE) and shows the empty-state image and text (0 is View.VISIBLE); when
 * it is false, the views stay as they are.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ContentVisibilityObserver implements Observer {
    public final YouTubeMoviesFragment fragment;


    public ContentVisibilityObserver(
            final YouTubeMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        YouTubeMoviesFragment fragment = this.fragment;
        Boolean visible = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission throws here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        if (visible) {
            fragment.getBinding().progressBar.setVisibility(8);
            fragment.getBinding().ivEmpty.setVisibility(0);
            fragment.getBinding().tvEmpty.setVisibility(0);
        }
    }
}
