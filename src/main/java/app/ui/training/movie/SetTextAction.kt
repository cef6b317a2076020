/*
 * Wraps a TextView as a String callback that sets its text through AppUtils.
 */
package app.ui.training.movie

import android.widget.TextView
import app.ui.dialog.AppUtils

 class SetTextAction(private val view: TextView) : (String) -> Unit {
    override fun invoke(text: String) {
        AppUtils.setText(view, text)
    }
}
