/*
 * Shared stateless dialog button listener that closes the dialog it is attached to;
 * SpeechInfoClickListener uses it for its OK button.
 */
package app.ui.activity.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = PronounceActivity.DEFAULT_ZERO;
        dialogInterface.dismiss();
    }
}
