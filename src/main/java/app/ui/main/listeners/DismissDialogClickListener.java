/*
 * Dialog button handler that only dismisses the dialog it is called for. It holds no fields, so
 * one shared instance serves every dialog.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;

import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.reflect.KProperty;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared instance to pass wherever this handler is needed.
     */
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        dialog.dismiss();
    }
}
