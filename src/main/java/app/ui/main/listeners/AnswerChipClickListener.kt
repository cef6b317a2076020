/*
 * Handles a tap on a word chip by moving a copy of it, answerChip, into the answer row. In help
 * mode the tapped text must match the entry of initialSplit at the index AppUtils.currentPosition
 * gives for flow1. A match adds the copy to answerLayout and flow1 and records the word in the
 * view model. A mismatch counts as an error, and from the second wrong tap in a row the chip
 * holding the expected word is highlighted and colored green, with ChipColorRunnable posted on it
 * a second later.
 */
package app.ui.main.listeners

import android.view.View
import android.widget.Button
import com.google.android.material.chip.Chip
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.main.MainFragment
import app.ui.dialog.AppUtils
import app.ui.dialog.AppUtils.asChip
import androidx.appcompat.content.res.AppCompatResources

class AnswerChipClickListener(
    private val fragment: MainFragment,
    private val chip: Chip,
    private val initialSplit: List<String>,
    private val answerChip: Chip
) : View.OnClickListener {

    /**
     * onAnswerChanged runs on every tap before any check, so it fires even for taps that help mode
     * rejects.
     */
    override fun onClick(btn: View?) {
        AppUtils.onAnswerChanged(fragment)
        if(fragment.settings.helpMode){
            val curNode: String = chip.text.toString()

            // The size test comes first, so the lookup into initialSplit only runs while the index
            // is in range.
            if (AppUtils.currentPosition(fragment.binding.flow1) < initialSplit.size
                && initialSplit[AppUtils.currentPosition(
                    fragment.binding.flow1
                )] == curNode
            ) {
                // A correct word resets the streak, so the hint appears only on the second and
                // later wrong taps in a row.
                fragment.mistakeCount = 0

                // The copy takes the source chip's id, so ChipRemoveListener can later find the
                // source by matching both id and text.
                answerChip.id = chip.id
                AppUtils.disableChip(chip)
                fragment.binding.answerLayout.addView(answerChip)
                fragment.binding.flow1.addView(answerChip)

                // Chip is a Button subclass, so taps from chips pass this cast.
                fragment.viewModel.addAnswer((btn as Button).text.toString(), fragment.answerText)
            } else {
                fragment.viewModel.recordError()
                fragment.mistakeCount++

                if (fragment.mistakeCount > 1) {
                    //Coloring right answer
                    val nodeId =
                        initialSplit[AppUtils.currentPosition(
                            fragment.binding.flow1
                        )]

                    fragment.binding.chipGroup.apply {
                        for(i in 0 until this.childCount) {
                            val chip = this.getChildAt(i)
                            if(chip.asChip().text == nodeId) {
                                val rightChip = chip.asChip()
                                AppUtils.highlightChip(rightChip)

                                // The green background set below shows at once, and
                                // ChipColorRunnable runs on the same chip 1000 ms later.
                                rightChip.postDelayed(
                                    ChipColorRunnable(rightChip, fragment),
                                    1000
                                )
                                //Coloring green
                                rightChip.setChipBackgroundColor(
                                    AppCompatResources.getColorStateList(
                                        fragment.requireContext(),
                                        R.color.green
                                    )
                                )
                                // Only the first chip with the expected text is marked, even if
                                // that word appears on several chips.
                                break
                            }
                        }
                    }
                }
            }
        } else {
            // Without help mode, words are accepted in whatever order they are tapped, with the
            // same steps as a correct tap in help mode.
            answerChip.id = chip.id
            AppUtils.disableChip(chip)
            fragment.binding.answerLayout.addView(answerChip)
            fragment.binding.flow1.addView(answerChip)

            fragment.viewModel.addAnswer((btn as Button).text.toString(), fragment.answerText)
        }
    }
}
