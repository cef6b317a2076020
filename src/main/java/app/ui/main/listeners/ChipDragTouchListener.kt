/*
 * Starts a drag-and-drop of a chip once a touch moves more than 70 px from where it went down.
 * startX and startY are refs holding that touch-down point across successive events. onTouch
 * always returns false, so the event is never consumed here.
 */
package app.ui.main.listeners;

import android.content.ClipData;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;

import kotlin.jvm.internal.Ref;
import kotlin.math.abs;

internal class ChipDragTouchListener(
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
    private val fragment: MainFragment,
    private val chip: Chip,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are stored, so the distance does not depend on where the chip
            // itself sits.
            startX.element = event.rawX
            startY.element = event.rawY
            // Keeps a scrolling parent from taking the move, so the drag can start.
            v?.parent?.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val diffX = abs(event.rawX - startX.element)
            val diffY = abs(event.rawY - startY.element)
            // Dragging starts only after the finger moved far enough from the touch-down point
            val exceeded = diffX > 70 || diffY > 70
            if (exceeded) {
                // The clip data is empty, and the chip itself is passed as the local state, which
                // is what a drop target receives.
                val data = ClipData.newPlainText("", "")
                val shadow = View.DragShadowBuilder(chip)
                chip.setTag(R.string.createAlphaTag, false)
                // startDragAndDrop exists from API 24 (N). Older devices fall back to the
                // deprecated startDrag with the same arguments.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    chip.startDragAndDrop(data, shadow, chip, 0)
                } else {
                    @Suppress("DEPRECATION")
                    chip.startDrag(data, shadow, chip, 0)
                }
            }
        }
        return false
    }
}
