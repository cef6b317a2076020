/*
 * Dialog callback that does nothing with the dialog it receives.
 */
package app.settings.listeners

import android.content.DialogInterface

object NoOpDialogClickListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // NO OP
    }
}
