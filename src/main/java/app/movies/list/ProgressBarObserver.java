/*
 * Shows or hides the YouTube list's progress bar to match each Boolean emission.
 */
package app.movies.list;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarObserver implements Observer {
    public final YouTubeMoviesFragment fragment;


    public ProgressBarObserver(
            final YouTubeMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        YouTubeMoviesFragment fragment = this.fragment;
        Boolean visible = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProgressBar progressBar = fragment.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden bar keeps its layout space; a
        // null emission throws on the check above instead.
        progressBar.setVisibility(visible ? 0 : 4);
    }
}
