/*
 * Makes a dialog fragment fill the whole screen: onCreate applies the full-screen dialog style,
 * onCreateDialog drops the title bar, and onStart stretches the window to match its parent in both
 * directions.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.ralrivan.engquiz.R

open class FullScreenDialogFragment constructor(layout: Int) : app.ui.activity.listeners.FullScreenDialogFragment(layout) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(0, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be removed before the dialog's content is set, so it is done
        // right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // This runs after super.onStart has shown the dialog, so its window exists to be
            // resized.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

}
