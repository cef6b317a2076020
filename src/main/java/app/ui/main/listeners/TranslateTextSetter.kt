/*
 * Writes the given text into tvTranslate; null leaves the view empty.
 */
package app.ui.main.listeners

import com.ralrivan.engquiz.ui.main.MainFragment

class TranslateTextSetter(private val fragment: MainFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.binding.tvTranslate.text = text

    }

}
