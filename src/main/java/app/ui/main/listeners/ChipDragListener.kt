/*
 * Reorders the answer row by drag and drop, with the dragged chip carried as the drag event's
 * localState. Placement happens on ACTION_DRAG_ENTERED, when the dragged chip passes over another
 * chip, not on a drop event. If the dragged chip's id is not yet in flow1.referencedIds, a new
 * answer chip is built from it and inserted at the hovered slot, and the source chip is disabled.
 * If the chip is already in the answer, its id is inserted again at the hovered slot and the old
 * entry is then removed by position.
 */
package app.ui.main.listeners

import android.util.Log
import android.view.DragEvent
import android.view.View
import com.google.android.material.chip.Chip
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.main.MainFragment
import app.ui.dialog.AppUtils
import app.ui.dialog.AppUtils.asChip

class ChipDragListener(private val fragment: MainFragment) : View.OnDragListener{
    override fun onDrag(view: View?, event: DragEvent): Boolean {
        when(event.action) {

            DragEvent.ACTION_DRAG_STARTED -> {
                Log.d("logdg", "ACTION_DRAG_STARTED")
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                Log.d("logdg", "ACTION_DRAG_ENTERED")

                // Alpha is set back to 1 when the drag ends, whether or not the chip moved.
                val tmpChip = event.localState as Chip
                tmpChip.alpha = 1f
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                Log.d("logdg", "ACTION_DRAG_ENTERED")

                val tmpChip = event.localState as Chip
                // The alreadyVibrated tag is reset to false each time the drag enters a new chip.
                tmpChip.setTag(R.string.alreadyVibrated, false)

                // view is the chip being hovered over, and it must be a non-null Chip.
                val viewOver = view!!.asChip()
                var tmpChipId = tmpChip.id
                val viewOverId = viewOver.id
                // -1 means not found; a single scan of referencedIds fills both indices.
                var tmpIndex = -1
                var overIndex = -1

                for (i in fragment.binding.flow1.referencedIds.indices) {
                    if (fragment.binding.flow1.referencedIds[i] == tmpChipId){
                        tmpIndex = i
                    }
                    if (fragment.binding.flow1.referencedIds[i] == viewOverId) {
                        overIndex = i
                    }
                }

                // Not found by id: look the chip up by the id kept in its tag
                if (tmpIndex == -1) {

                    // Only an Int tag is compared, and if several entries match, the last index
                    // wins.
                    for (i in fragment.binding.flow1.referencedIds.indices) {
                        val targetId = fragment.binding.flow1.referencedIds[i]

                        if (tmpChip.tag != null && tmpChip.tag is Int) {
                            if (targetId == tmpChip.tag) {
                                tmpIndex = i
                            }
                        }
                    }
                }

                // Membership is tested by the view id alone, not by the tag, so a chip found only
                // through its tag still takes this copy branch.
                if (!fragment.binding.flow1.referencedIds.contains(tmpChipId)) {
                    val newChip =
                        fragment.createChip((event.localState as Chip).text.toString(), false)

                    // The copy reuses the source id, so referencedIds holds the dragged chip's id,
                    // and a later removal can match the copy back to its source.
                    newChip.id = tmpChip.id
                    newChip.setOnDragListener(ChipDragListener(fragment))
                    // The copy gets a touch listener, this drag listener and ChipRemoveListener,
                    // so it can itself be dragged or tapped away.
                    val clickListener = MainFragment.createTouchListener(fragment, newChip, false, false, 4)

                    newChip.setOnTouchListener(clickListener)
                    newChip.setOnClickListener(ChipRemoveListener(fragment))

                    fragment.binding.answerLayout.addView(newChip)
                    fragment.binding.flow1.referencedIds = AppUtils.insertAt(fragment.binding.flow1.referencedIds,
                        newChip.id, overIndex)

                    AppUtils.onAnswerChanged(fragment)

                    AppUtils.disableChip(tmpChip)

                } else {
                    // Chip is already in the answer: move it to the position of the chip it is dragged over
                    fragment.binding.flow1.referencedIds =
                            AppUtils.insertAt(fragment.binding.flow1.referencedIds,
                            if (tmpChip.tag != null) tmpChip.tag as Int else tmpChipId,
                            if(tmpIndex < overIndex) overIndex + 1 else overIndex)

                    // Example, with insertAt placing the id before the entry at the given index,
                    // starting from [a,b,c,d]. Dragging b (index 1) over d (index 3) inserts b at
                    // 4, giving [a,b,c,d,b], and dropping index 1 leaves [a,c,d,b]. Dragging d (3)
                    // over b (1) inserts d at 1, giving [a,d,b,c,d], and dropping the shifted old
                    // entry at 4 leaves [a,d,b,c].
                    var filteredReferencedIds = fragment.binding.flow1.referencedIds

                    // Calculate the index adjustment
                    val adjustedTmpIndex = if (tmpIndex > overIndex) tmpIndex + 1 else tmpIndex

                    // Remove the id at adjustedTmpIndex if it's within the range
                    if (adjustedTmpIndex >= 0 && adjustedTmpIndex < filteredReferencedIds.size) {
                        // The old entry is removed by position, not by id, because the id now
                        // appears twice. Hovering a chip over itself inserts and removes at the
                        // same index, so the order stays the same.
                        filteredReferencedIds = filteredReferencedIds.indices
                            .filter { it != adjustedTmpIndex }
                            .map { filteredReferencedIds[it] }
                            .toIntArray()
                    }

                    fragment.binding.flow1.referencedIds = filteredReferencedIds

                    AppUtils.onAnswerChanged(fragment)

                }

                // requestLayout makes the Flow lay out the chips again in the new order.
                fragment.binding.flow1.requestLayout()

                // The dragged chip is made visible after each hover step.
                tmpChip.visibility = View.VISIBLE
                }

            }
        return true
    }
}
