/*
 * Shared stateless dialog button listener whose onClick does nothing, for buttons that need a
 * listener but no action of their own.
 */
package app.ui.activity.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener instance = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = PronounceActivity.DEFAULT_ZERO;
    }
}
