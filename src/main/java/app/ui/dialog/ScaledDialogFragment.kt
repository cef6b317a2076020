/*
 * Shows a dialog fragment sized as a fraction of the display. Creation sets the full-screen style
 * and removes the title, and onStart then sizes the window to widthScale and heightScale of the
 * screen's pixel size, which are 90% each by default.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ralrivan.engquiz.R

open class ScaledDialogFragment constructor(private val widthScale: Float = 0.90f, private val heightScale: Float = 0.90f) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(0, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // For example, a display 1080 pixels wide with the default 0.90 gives 972; toInt drops
            // any fraction.
            val width: Int = (resources.displayMetrics.widthPixels * widthScale).toInt()
            val height: Int = (resources.displayMetrics.heightPixels * heightScale).toInt()
            window!!.setLayout(width, height)
        }
    }

}
