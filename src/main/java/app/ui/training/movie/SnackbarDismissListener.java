/*
 * Action handler that dismisses the Snackbar it was built with; the Snackbar is created first and
 * then passed in, so its action can close its own bar.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar2) {
        this.snackbar = snackbar2;
    }

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar snackbar = this.snackbar;
        snackbar.dismiss();
    }
}
