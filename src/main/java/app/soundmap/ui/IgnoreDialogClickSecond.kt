/*
 * Second no-op dialog callback; its invoke body just returns Unit.
 */
package app.soundmap.ui

import android.content.DialogInterface

internal object IgnoreDialogClickSecond : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = Unit
}
