/*
 * Shows the generic error string in a snackbar on the watch-later list screen each time the
 * observed Boolean emits, with WatchLaterErrorNoOpAction as the action.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesErrorSnackbarObserver implements Observer {
    public final WatchLaterMoviesFragment fragment;


    public MoviesErrorSnackbarObserver(
            final WatchLaterMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchLaterMoviesFragment fragment = this.fragment;
        // The emitted value is never read, so true, false and null all produce the same snackbar.
        Boolean failed = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String string = fragment.getString(R.string.smth_went_worng);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.smth_went_worng)");
        fragment.showSnackbar(string, WatchLaterErrorNoOpAction.INSTANCE);
    }
}
