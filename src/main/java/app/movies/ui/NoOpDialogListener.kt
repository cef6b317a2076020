/*
 * Dialog callback that receives the dialog and does nothing.
 */
package app.movies.ui

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        // no-op
    }
}
