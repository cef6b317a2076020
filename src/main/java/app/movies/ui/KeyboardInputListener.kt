/*
 * Checks each pressed keyboard letter against the first letter of the fragment's current word; a
 * match reveals it, and a miss reports a wrong letter and plays an error sound.
 */
package app.movies.ui

import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment
import com.ralrivan.engquiz.ui.widgets.KeyboardView
import java.util.Locale

class KeyboardInputListener(
    private val fragment: ExamMovieDetailsFragment
) : KeyboardView.LetterClickListener {
    override fun onLetterClick(value: String) {
        // Non-letters are skipped, so "'cause" gives 'c'; currentWord must contain a letter, or
        // first throws.
        val rightWord = fragment.currentWord.lowercase(Locale.getDefault()).first { it.isLetter() }
        if (rightWord.toString() == value) {
            fragment.revealLetter(fragment.currentWord)
        } else {
            fragment.onWrongLetter()
            AppUtils.playSound(fragment.requireContext(), R.raw.error)
        }
    }
}
