package com.ralrivan.engquiz.ui.widgets.clickabletextview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralrivan.engquiz.R

/**
 * A text view whose words can be tapped: the tapped word is highlighted and handed to the
 * listener with the tap position.
 */
class SelectableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun interface WordSelectionListener {
        fun onWordSelected(word: String, x: Float, y: Float)
    }

    private var wordListener: WordSelectionListener? = null

    fun setOnWordClickListener(listener: WordSelectionListener) {
        wordListener = listener
    }

    fun setOnWordClickListener(listener: (String) -> Unit) {
        wordListener = WordSelectionListener { word, _, _ -> listener(word) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A press held to the view's long click is no word tap.
        if (event.action == MotionEvent.ACTION_UP && wordListener != null &&
            !(isLongClickable && event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout())) {
            val offset = getOffsetForPosition(event.x, event.y)
            wordAt(offset)?.let { (start, end) ->
                clearSelection()
                val spannable = SpannableString(text)
                spannable.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.light_green)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(spannable, BufferType.SPANNABLE)
                wordListener?.onWordSelected(text.substring(start, end), event.rawX, event.rawY)
                // The view's own click handling ends this press unfired.
                super.onTouchEvent(MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL })
                return true
            }
        }
        return super.onTouchEvent(event) || wordListener != null
    }

    /** Start and end of the word (letters, digits, apostrophes) around offset, or null. */
    fun wordAt(offset: Int): Pair<Int, Int>? {
        val chars = text
        fun isWordChar(i: Int) = chars[i].isLetterOrDigit() || chars[i] == '\''
        if (offset < 0 || offset >= chars.length || !isWordChar(offset)) return null
        var start = offset
        var end = offset
        while (start > 0 && isWordChar(start - 1)) start--
        while (end < chars.length && isWordChar(end)) end++
        return start to end
    }

    fun clearSelection() {
        text = text.toString()
    }
}
