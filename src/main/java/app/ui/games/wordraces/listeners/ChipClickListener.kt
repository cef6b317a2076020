/*
 * Handles a tap on a word-race answer chip by comparing the chip text with the string
 * AppUtils.getTranslation returns for the fragment's current word with arguments 0 and 1. On a
 * match the chip is marked selected and the transcription is spoken; otherwise the chip is marked
 * activated. The fragment's answerCount grows on every tap either way.
 */
package app.ui.games.wordraces.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.games.wordraces.WordRacesGameFragment;

import app.ui.binding.WordAnswerChipBinding;
import app.util.AppUtils;

internal class ChipClickListener(
    private val chip: WordAnswerChipBinding,
    private val fragment: WordRacesGameFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(chip) {
            if (rootView.text == AppUtils.getTranslation(fragment.currentWord, 0, 1)) {
                root.isSelected = true
                fragment.binding.transcriptionView.speak()
            } else {
                root.isActivated = true
            }
            fragment.answerCount++
        }
    }
}
