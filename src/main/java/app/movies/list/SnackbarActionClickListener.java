package app.movies.list;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Keeps the action together with the snackbar it belongs to, so one click can act on that same
 * snackbar.
 */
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
        KProperty<Object>[] bindingDelegates = YouTubeMoviesFragment.bindingDelegates;
        Intrinsics.g(action, "$function");
        Intrinsics.g(snackbar, "$snackbar");
        // The action runs first. If it throws, the snackbar call after it is skipped.
        action.invoke();
        snackbar.b(3);
    }
}
