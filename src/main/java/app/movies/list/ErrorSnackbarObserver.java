/*
 * Shows the generic error string in a snackbar on the YouTube list screen each time the observed
 * Boolean emits, with NoOpAction as the snackbar's action.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorSnackbarObserver implements Observer {
    public final YouTubeMoviesFragment fragment;


    public ErrorSnackbarObserver(
            final YouTubeMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        YouTubeMoviesFragment fragment = this.fragment;
        // The emitted value is never read, so true, false and null all lead to the same snackbar.
        Boolean failed = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String string = fragment.getString(R.string.smth_went_worng);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.smth_went_worng)");
        fragment.showSnackbar(string, NoOpAction.INSTANCE);
    }
}
