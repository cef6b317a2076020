/*
 * Binds a snackbar button to a Kotlin Function0: each click runs the function and then dismisses
 * the snackbar it was built with.
 */
package app.movies.list;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final Snackbar snackbar;

    public SnackbarActionClickListener(
            final Function0 action,
            final Snackbar snackbar) {
        this.action = action;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.action;
        BaseTransientBottomBar snackbar = this.snackbar;
        Intrinsics.checkNotNullParameter(action, "$function");
        Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
        // The action runs first, so if it throws, the snackbar stays on screen; both captured
        // values are null-checked before either step runs.
        action.invoke();
        snackbar.dismiss();
    }
}
