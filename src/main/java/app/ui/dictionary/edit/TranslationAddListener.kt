/*
 * On click, puts the etTranslation text at the top of the translation list, or shows a
 * required-field error when the field is empty.
 */
package app.ui.dictionary.edit

import android.view.View
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.dictionary.edit.EditWordFragment

class TranslationAddListener(
    private val fragment: EditWordFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.binding) {
            if (etTranslation.text.isEmpty()) {
                tilTranslate.error = fragment.getString(R.string.required_field)
            } else {
                rvTranslations.apply {
                    val adapter = adapter as TranslationAdapter
                    adapter.items.add(0, etTranslation.text.toString())
                    // Rebinding every row gives each one close and drag listeners tied to the word
                    // now at its position.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
