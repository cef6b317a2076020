/*
 * Wraps a TextView as a (String) -> Unit that forwards text to AppUtils.setText.
 */
package app.movies.ui

import android.widget.TextView
import com.ralrivan.engquiz.util.AppUtils

class TextViewSetter(private val view: TextView) : (String) -> Unit {
    override fun invoke(text: String) {
        AppUtils.setText(view, text)
    }
}
