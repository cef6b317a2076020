/*
 * Receives a translated string and writes it into the translation view of one example row through
 * the shared setText helper.
 */
package app.dictionary.worddetails

import app.ui.dialog.AppUtils.setText
import com.ralrivan.engquiz.databinding.ItemWordExampleBinding

class ExampleTranslationCallback(private val binding: ItemWordExampleBinding) : (String) -> Unit {
    override fun invoke(result: String) {
        setText(binding.tvExampleTranslate, result)
    }
}
