/*
 * No-op dialog callback: invoking it with a dialog does nothing.
 */
package app.soundmap.ui

import android.content.DialogInterface

internal object IgnoreDialogClick : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
    }

}
