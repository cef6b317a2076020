/*
 * On each emission it hides the YouTube list's progress bar and shows the generic error snackbar,
 * whose action is a ClearMoviesAction bound to the same fragment.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateObserver implements Observer {
    public final YouTubeMoviesFragment fragment;


    public ErrorStateObserver(
            final YouTubeMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        YouTubeMoviesFragment fragment = this.fragment;
        Boolean failed = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The Boolean is not inspected, so true and false both remove the bar with View.GONE and
        // show the snackbar.
        fragment.getBinding().progressBar.setVisibility(8);
        String string = fragment.getString(R.string.smth_went_worng);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.smth_went_worng)");
        fragment.showSnackbar(string, new ClearMoviesAction(fragment));
    }
}
