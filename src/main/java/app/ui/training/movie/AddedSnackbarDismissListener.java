/*
 * Closes one snackbar when its action button is clicked; the snackbar is captured at construction,
 * so each listener serves only that snackbar.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class AddedSnackbarDismissListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public AddedSnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar bar = this.snackbar;
        // Dismiss with the manual dismiss event
        bar.dismiss();
    }
}
