/*
 * Shared default dialog action that dismisses the dialog it runs on.
 */
package app.ui.dialog

import android.content.DialogInterface

val DismissDialogAction: DialogInterface.() -> Unit =
    { dismiss() }
