/*
 * Removes a tapped answer chip from the view model's answers and from the answer row. It then
 * re-enables the chip in chipGroup that it came from, matched by both text and id, since answer
 * chips copy the id of their source.
 */
package app.ui.main.listeners

import android.graphics.Color
import android.view.View
import com.google.android.material.chip.Chip
import com.ralrivan.engquiz.ui.main.MainFragment

class ChipRemoveListener(private val fragment: MainFragment):View.OnClickListener{
    override fun onClick(view: View) {
        val chip = view as Chip
        val curText = chip.text.toString()
        fragment.viewModel.answers.value?.remove(curText)
        fragment.binding.answerLayout.removeView(view)
        fragment.binding.flow1.removeView(view)

        // Re-enable the matching chip in the chip group
        fragment.binding.chipGroup.apply {
            for(i in 0 until this.childCount){
                // Every child of chipGroup must be a Chip for this cast to succeed.
                val childChip = this.getChildAt(i) as Chip

                if(childChip.text == chip.text && childChip.id == chip.id) {
                    childChip.setTextColor(Color.BLACK)
                    childChip.isEnabled = true
                    return
                }
            }
        }
    }
}
