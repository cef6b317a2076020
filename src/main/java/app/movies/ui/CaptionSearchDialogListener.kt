/*
 * Handles a click on the caption search dialog by reading the typed text. If it is a YouTube link,
 * it is handed to MainActivity to open; otherwise a long snackbar with an error message appears on
 * the fragment's root view.
 */
package app.movies.ui

import android.content.DialogInterface
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import app.ui.dialog.AppUtils.isYoutubeLink
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment

class CaptionSearchDialogListener(
    private val input: EditText,
    private val fragment: MoviesTabFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val value = input.text.toString()
        if (value.isYoutubeLink()) {
            // If the fragment is detached or hosted by another activity, a valid link is silently
            // dropped.
            if (fragment.activity is MainActivity) {
                (fragment.activity as MainActivity).openLink(value)
            }
        } else {
            Snackbar.make(
                fragment.binding.root,
                fragment.getString(R.string.not_valid_youtube_url),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

}
