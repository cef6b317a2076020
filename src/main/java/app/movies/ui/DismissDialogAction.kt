/*
 * A reusable function object that only dismisses the dialog it is given.
 */
package app.movies.ui

import android.content.DialogInterface

object DismissDialogAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
