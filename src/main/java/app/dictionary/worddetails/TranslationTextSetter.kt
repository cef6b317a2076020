package app.dictionary.worddetails

import app.ui.dialog.showText
import com.ralrivan.engquiz.databinding.ItemWordExampleBinding

class TranslationTextSetter(private val binding: ItemWordExampleBinding) : (String) -> Unit {
    /**
     * Writes a translation result into this row's translation text.
     */
    override fun invoke(result: String) {
        binding.tvExampleTranslate.showText(result)
    }
}
