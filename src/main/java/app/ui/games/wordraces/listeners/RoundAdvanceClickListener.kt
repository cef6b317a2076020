package app.ui.games.wordraces.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.games.wordraces.WordRacesGameFragment;

internal class RoundAdvanceClickListener(private val fragment: WordRacesGameFragment) : View.OnClickListener {
    /**
     * Moves to the next word on click; does nothing once the last word is current.
     */
    override fun onClick(v: View?) = with(fragment) {
        // The last word has no next question to move to
        if (currentIndex != words.size - 1) {
            showNextQuestion()
        }
    }
}
