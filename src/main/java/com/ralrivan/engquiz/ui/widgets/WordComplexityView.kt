/*
 * Shows a three-segment bar in which the leading segments are tinted by a word's complexity.
 * setComplexity inverts the value, since 4 - value gives both the number of filled segments and
 * their colour. The views list holds l1, l2 and l3 in order, so each list index maps to one
 * segment.
 */
package com.ralrivan.engquiz.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.dictionary.TranslateItem

class WordComplexityView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var l1: View
    var l2: View
    var l3: View

    val views = mutableListOf<View>()


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.word_complexity_view, this, true)
        l1 = view.findViewById(R.id.l1)
        l2 = view.findViewById(R.id.l2)
        l3 = view.findViewById(R.id.l3)

        views.add(l1)
        views.add(l2)
        views.add(l3)
    }

    /**
     * With value 1 the result is 3, so all three segments are green. With value 3 the result is 1,
     * so the first segment is red and the rest are gray. With value 4 the result is 0, so no
     * segment is filled. With value 0 the result is 4, which colours all segments light gray.
     */
    fun setComplexity(value: Int) {
        val complexityValue = 4 - value
        val color = when(complexityValue) {
            1 -> R.color.red50
            2 -> R.color.orange50
            3 -> R.color.green50
            else -> R.color.light_gray
        }
        
        // The index test fills exactly the first complexityValue segments and resets the rest to
        // gray.
        views.forEachIndexed { index, view ->
            if (index <= complexityValue -1) {
                view.backgroundTintList = ColorStateList.valueOf(resources.getColor(color))
            } else {
                view.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.light_gray))
            }
        }
    }


    fun setTranslation(translation: TranslateItem) {
        TODO("Not yet implemented")
    }
}
