/*
 * Closes the round result dialog when the view is clicked.
 */
package app.ui.games.wordraces.result;

import android.view.View;

class ResultDismissClickListener(private val dialog: RoundResultDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
