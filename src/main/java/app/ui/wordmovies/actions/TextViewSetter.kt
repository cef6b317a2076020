/*
 * Lets a TextView be passed as a String consumer that writes text through AppUtils.setText.
 */
package app.ui.wordmovies.actions

import android.widget.TextView
import app.ui.dialog.AppUtils

class TextViewSetter(private val textView: TextView) : (String) -> Unit {
    override fun invoke(it: String) {
        AppUtils.setText(textView, it)
    }

}
