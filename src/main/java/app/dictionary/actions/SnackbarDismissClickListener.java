package app.dictionary.actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Action for the connection-error snackbar in OpenWordDialogClickListener; clicking it closes that
 * snackbar.
 */
class SnackbarDismissClickListener implements View.OnClickListener {
    private final Snackbar snackbar;
    SnackbarDismissClickListener(Snackbar it) {
        snackbar = it;
    }
    @Override public final void onClick(View it) {
        Snackbar snackbar=this.snackbar;
        snackbar.dismiss();
    }
}
