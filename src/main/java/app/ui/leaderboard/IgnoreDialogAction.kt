/*
 * A shared do-nothing callback that accepts a dialog and returns Unit.
 */
package app.ui.leaderboard

import android.content.DialogInterface

object IgnoreDialogAction : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
    }
}
