/*
 * Checks the edit-word form on click. When the word field is filled and at least one translation
 * exists, it writes the form into the word taken from the navigation arguments, saves it through
 * the view model and navigates back.
 */
package app.ui.dictionary.edit

import android.view.View
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.dictionary.edit.EditWordFragment

class SaveWordListener(
    private val fragment: EditWordFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.binding) {
            // Errors left from an earlier click are cleared first, so only the current problems
            // are shown.
            tilWord.isErrorEnabled = false
            tilTranslate.isErrorEnabled = false

            var hasErrors = false
            if (etWord.text.isNullOrEmpty()) {
                tilWord.error = fragment.getString(R.string.required_field)
                hasErrors = true
            }
            val translationAdapter = rvTranslations.adapter as TranslationAdapter
            if (translationAdapter.items.isEmpty()) {
                tilTranslate.error = fragment.getString(R.string.enter_translation_error)
                hasErrors = true
            }

            if (!hasErrors) {
                val editedWord = fragment.args.word
                editedWord.text = etWord.text.toString()
                // joinToString uses its default separator, so the translations a and b are stored
                // as "a, b".
                editedWord.translation = translationAdapter.items.joinToString()
                editedWord.ukTranscription = etTranscriptionUk.text.toString()
                editedWord.usTranscription = etTranscriptionUs.text.toString()

                fragment.editViewModel.updateItem(editedWord)
                fragment.navController.navigateUp()
            }
        }
    }
}
