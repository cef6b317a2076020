package app.ui.dialog

import android.content.DialogInterface

/** Runs a dialog action on a button click. */
class DialogClickListener(private val handleClick: DialogInterface.() -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.handleClick()
    }
}
