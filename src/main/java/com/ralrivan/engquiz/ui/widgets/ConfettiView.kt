package com.ralrivan.engquiz.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralrivan.engquiz.R

/**
 * Plain placeholder for the win confetti: a strip in the win colour that fades in on build().
 */
class ConfettiView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun build() {
        setBackgroundResource(R.color.green)
        alpha = 0f
        animate().alpha(1f).setDuration(500L).start()
    }
}
