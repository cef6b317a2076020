/*
 * Shows an on-screen QWERTY keyboard of three letter rows plus a help button and tracks how many
 * times each letter is still needed for a text. setFirstLettersOfText reduces the text to the
 * first letter of each word and passes those letters to updateLetterCounts, which rebuilds the
 * per-letter counts and may enable the matching keys. consumeLetter lowers a count and disables
 * its key at zero. disableKeyboard, enableKeyboard and enableAllKeys switch keys in bulk, and the
 * shared disabled flag decides whether updateLetterCounts may enable keys. Key and help clicks go
 * to KeyboardLetterClickListener and KeyboardClickListener, each built with this view.
 */
package com.ralrivan.engquiz.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.ralrivan.engquiz.R
import app.ui.dialog.AppUtils
import app.ui.dialog.AppUtils.asTextView
import app.ui.dialog.AppUtils.shake
import app.ui.common2.KeyboardClickListener
import app.ui.common2.KeyboardLetterClickListener
import app.ui.common2.ResetSelectionRunnable
import java.util.Locale

class KeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val firstLineLetters = listOf("q", "w", "e", "r", "t", "y", "u", "i", "o", "p")
    val secondLineLetters = listOf("a", "s", "d", "f", "g", "h", "j", "k", "l")
    val thirdLineLetters = listOf("z", "x", "c", "v", "b", "n", "m")
    /**
     * Set by updateLetterCounts to the first letters as passed in, not lowercased; createKey
     * checks it only while init builds the keys.
     */
    var enableLetters: List<String> = mutableListOf<String>()

    interface LetterClickListener {
        fun onLetterClick(letter: String)
    }

    interface HelpClickListener {
        fun onClick()
    }


    var listener: LetterClickListener? = null
    var helpListener: HelpClickListener? = null
    /**
     * Maps all 26 keyboard letters to DEFAULT_COUNT (0); updateLetterCounts resets letterCounts
     * from this map before counting, so a letter absent from the text stays at 0.
     */
    private val initialLetterCounts: Map<String, Int> =
        buildMap {
            putAll(firstLineLetters.associateWith { DEFAULT_COUNT })
            putAll(secondLineLetters.associateWith { DEFAULT_COUNT })
            putAll(thirdLineLetters.associateWith { DEFAULT_COUNT })
        }
    // how many times each letter is still available for the current text
    private var letterCounts: MutableMap<String, Int> = mutableMapOf<String, Int>().apply { putAll(initialLetterCounts) }

    var firstLine: LinearLayout
    var secondLine: LinearLayout
    var thirdLine: LinearLayout
    var btnHelp: View
    private var disabled = false;

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.keyboard_view, this, true)

        firstLine = root.findViewById(R.id.firstLine)
        secondLine = root.findViewById(R.id.secondLine)
        thirdLine = root.findViewById(R.id.thirdLine)
        btnHelp = root.findViewById(R.id.btnHelpMode)
        btnHelp.setOnClickListener(KeyboardClickListener(this))

        firstLineLetters.forEach { firstLine.addView(createKey(it, firstLine)) }
        secondLineLetters.forEach { secondLine.addView(createKey(it, secondLine)) }
        thirdLineLetters.forEach { thirdLine.addView(createKey(it, thirdLine)) }
        // Set last in init, so a text counted before enableKeyboard runs (for example through
        // prepare) enables no key, although its counts are still recorded.
        disabled = true
    }

    private fun createKey(letter: String, parent: ViewGroup): TextView {
        val key = LayoutInflater.from(context)
            .inflate(R.layout.keyboard_item, parent, false) as TextView

        val lp = key.layoutParams
        // Width is the full display width over 11 (ten first-row keys plus one), so 1080 px gives
        // 98 px per key on every row. Height is the display height over 16, so 1920 px gives 120
        // px. Resources.getSystem() measures the whole display, not this view.
        lp.width = Resources.getSystem().displayMetrics.widthPixels / (firstLineLetters.size + 1)
        lp.height = Resources.getSystem().displayMetrics.heightPixels / 16

        key.layoutParams = lp
        key.text = letter
        if (enableLetters.contains(letter)) {
            key.isEnabled = true
        }
        key.setOnClickListener(KeyboardLetterClickListener(this))

        return key
    }

    fun setOnItemClickListener(l: LetterClickListener) {
        this.listener = l
    }

    fun setHelpClickListener(listener: HelpClickListener) {
        this.helpListener = listener
    }

    fun setFirstLettersOfText(text: String) {
        if (text.isEmpty()) return

        // Splitting on single spaces leaves empty pieces where spaces repeat, and these are
        // skipped below. For "Hi  there, 2 cats" the pieces are hi, an empty piece, there, with
        // its comma, 2 and cats.
        val text = text
            .lowercase(Locale.getDefault())
            .trim()
            .split(" ")

        val firstLetters = mutableListOf<String>()
        if (text.isNotEmpty()) {
            text.forEach { word ->
                if (word.isNotBlank()) {
                    // The first letter or digit of each word is taken, so leading punctuation is
                    // skipped and "'cause" gives c. A digit such as 2 matches no key, so
                    // updateLetterCounts ignores it.
                    word.firstOrNull { it.isLetterOrDigit() }?.let { firstLetters.add(it.toString()) }
                }
            }
        }
        updateLetterCounts(firstLetters)
    }
    /**
     * Rebuilds the counts from scratch on each call. Each key whose text equals a letter is
     * incremented once per occurrence, so b, b, s gives b=2 and s=1. This method only ever enables
     * keys and never disables them.
     */
    fun updateLetterCounts(firstLetters: List<String>) {
        val lowercaseLetters = firstLetters.map { it -> it.lowercase(Locale.getDefault()) }

        letterCounts.clear()
        letterCounts.putAll(initialLetterCounts)

        enableLetters = firstLetters
        lowercaseLetters.forEach { letter ->

            firstLine.children.forEach {
                if (it.asTextView().text == letter) {
                    if (!disabled) {
                        it.isEnabled = true
                    }
                    // The !! holds because every key's text is one of the 26 letters preloaded
                    // from initialLetterCounts.
                    letterCounts[letter] = letterCounts[letter]!! + 1
                }
            }
            secondLine.children.forEach {
                if (it.asTextView().text == letter) {
                    if (!disabled) {
                        it.isEnabled = true
                    }
                    letterCounts[letter] = letterCounts[letter]!! + 1
                }
            }
            thirdLine.children.forEach {
                if (it.asTextView().text == letter) {
                    if (!disabled) {
                        it.isEnabled = true
                    }
                    letterCounts[letter] = letterCounts[letter]!! + 1
                }
            }
        }
    }

    /**
     * Lowers the count of the key whose text matches letter and disables that key once the count
     * reaches exactly 0, so with b=2 two calls with b disable the b key. The letter must be
     * lowercase to match a key's text.
     */
    fun consumeLetter(letter: String) {
        firstLine.children.forEach {
            if (it.asTextView().text == letter) {
                letterCounts[it.asTextView().text.toString()] = letterCounts[it.asTextView().text.toString()]!! - 1
                if (letterCounts[it.asTextView().text.toString()] == 0) {
                    it.isEnabled = false
                }
            }
        }
        secondLine.children.forEach {
            if (it.asTextView().text == letter) {
                letterCounts[it.asTextView().text.toString()] = letterCounts[it.asTextView().text.toString()]!! - 1
                if (letterCounts[it.asTextView().text.toString()] == 0) {
                    it.isEnabled = false
                }
            }
        }
        thirdLine.children.forEach {
            if (it.asTextView().text == letter) {
                letterCounts[it.asTextView().text.toString()] = letterCounts[it.asTextView().text.toString()]!! - 1
                if (letterCounts[it.asTextView().text.toString()] == 0) {
                    it.isEnabled = false
                }
            }
        }
    }

    /**
     * Sets disabled so that later updateLetterCounts calls do not re-enable keys, then turns off
     * every key and the help button whatever the counts are.
     */
    fun disableKeyboard() {
        AppUtils.log("keyboard disable")
        disabled = true
        firstLine.children.forEach {
            it.isEnabled = false
        }
        secondLine.children.forEach {
            it.isEnabled = false
        }
        thirdLine.children.forEach {
            it.isEnabled = false
        }
        btnHelp.isEnabled = false
    }
    /**
     * Clears disabled and turns on only the keys whose count is above 0, plus the help button;
     * keys at 0 keep whatever state they had.
     */
    fun enableKeyboard() {
        AppUtils.log("keyboard enable")
        disabled = false
        firstLine.children.forEach {
            if (letterCounts[it.asTextView().text.toString()] !! > 0) {
                it.isEnabled = true
            }
        }
        secondLine.children.forEach {
            if (letterCounts[it.asTextView().text.toString()] !! > 0) {
                it.isEnabled = true
            }
        }
        thirdLine.children.forEach {
            if (letterCounts[it.asTextView().text.toString()] !! > 0) {
                it.isEnabled = true
            }
        }
        btnHelp.isEnabled = true
    }
    /**
     * Turns on every key and the help button but leaves the disabled flag and the counts
     * unchanged.
     */
    fun enableAllKeys() {
        firstLine.children.forEach {
            it.isEnabled = true

        }
        secondLine.children.forEach {
            it.isEnabled = true
        }
        thirdLine.children.forEach {
            it.isEnabled = true
        }
        btnHelp.isEnabled = true
    }

    /**
     * Makes the keys usable once the clip has played: the keys that the current text still needs
     * (and the help button) are enabled.
     */
    fun prepare() {
        enableKeyboard()
    }

    /**
     * Without help mode every key is usable, whatever the counts.
     */
    fun disableHelp() {
        enableAllKeys()
    }

    /**
     * Shakes the key and marks it selected at once, then posts ResetSelectionRunnable on this view
     * to run 1000 ms later.
     */
    fun highlightKey(view: View) {
        view.shake()
        postDelayed(ResetSelectionRunnable(this, view),1000)
        view.isSelected = true
    }

    /**
     * Compares each key's text with the character exactly as given, so an uppercase character
     * matches no key.
     */
    fun highlightLetter(letter: Char) {
        firstLine.children.forEach {
            if (it.asTextView().text.toString() == letter.toString()) {
                highlightKey(it)
            }
        }
        secondLine.children.forEach {
            if (it.asTextView().text.toString() == letter.toString()) {
                highlightKey(it)
            }
        }
        thirdLine.children.forEach {
            if (it.asTextView().text.toString() == letter.toString()) {
                highlightKey(it)
            }
        }
    }
    companion object {
        const val DEFAULT_COUNT = 0
    }
}
