package app.ui.dialog

import android.widget.TextView

/** Sets a text on the view's thread. */
class SetTextRunnable(private val view: TextView, private val text: String) : Runnable {
    override fun run() {
        view.text = text
    }
}
