/*
 * Draws a five-bar difficulty meter: the constructor inflates a layout holding bars l1 to l5 and
 * lists them in order, and setComplexity tints the first N bars with a colour chosen by N and the
 * remaining bars light gray.
 */
package com.ralrivan.engquiz.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrivan.engquiz.R

class BookComplexityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    var l1: View
    var l2: View
    var l3: View
    var l4: View
    var l5: View
    /**
     * Holds the bars in order l1 to l5, and setComplexity relies on this order to decide which
     * bars light up.
     */
    val views: MutableList<View> = mutableListOf()

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.book_complexity_view, this, true)

        l1 = root.findViewById<View>(R.id.l1)
        l2 = root.findViewById<View>(R.id.l2)
        l3 = root.findViewById<View>(R.id.l3)
        l4 = root.findViewById<View>(R.id.l4)
        l5 = root.findViewById<View>(R.id.l5)

        views.add(l1)
        views.add(l2)
        views.add(l3)
        views.add(l4)
        views.add(l5)
    }

    fun setComplexity(value: Int) {
        // Levels 1 to 5 each get their own colour, and any other value, such as 0 or 7, falls back
        // to light gray.
        val color = when (value) {
            1 -> R.color.green
            2 -> R.color.light_green
            3 -> R.color.light_orange
            4 -> R.color.orange
            5 -> R.color.red_light
            else -> R.color.light_gray
        }

        // Index i is zero-based, so bar i is lit when i < value: for value 3 bars 0 to 2 get
        // light_orange and bars 3 and 4 stay gray. For value 7 every bar passes the test but still
        // gets light gray.
        views.forEachIndexed { i, v ->
            if (i <= value - 1) {
                v.backgroundTintList = ColorStateList.valueOf(resources.getColor(color))
            } else {
                v.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.light_gray))
            }
        }
    }
}
