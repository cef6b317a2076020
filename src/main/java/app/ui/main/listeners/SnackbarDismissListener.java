/*
 * Click handler bound to one Snackbar at construction; each click checks the reference for null
 * and then dismisses that snackbar.
 */
package app.ui.main.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View it) {
        Snackbar snackbar = this.snackbar;

        Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
        snackbar.dismiss();
    }
}
