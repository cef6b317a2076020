/*
 * Handles a tap on a key of a KeyboardView: it vibrates for 5 ms and passes the tapped view's text
 * to the keyboard's listener.
 */
package app.ui.common2

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import app.ui.dialog.AppUtils.asTextView
import com.ralrivan.engquiz.ui.widgets.KeyboardView

class KeyboardLetterClickListener(private val keyboard: KeyboardView) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null context makes the cast to Vibrator throw here, outside the try, before the
        // listener is reached.
        with (keyboard) {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(5)

            // Exceptions from the letter handler are shown as a toast instead of propagating.
            try {
                // When listener is null, nothing is passed on, but the vibration has already run.
                listener?.onLetterClick(view.asTextView().text.toString())
            } catch (th: Exception) {
                Toast.makeText(context, th.localizedMessage ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
