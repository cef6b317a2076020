/*
 * A (String) -> Unit that reads the fragment's tvTranslate at each call and passes text to
 * AppUtils.setText.
 */
package app.movies.ui

import com.ralrivan.engquiz.util.AppUtils
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment

class TranslationTextSetter(private val fragment: MovieDetailsFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.tvTranslate.apply { AppUtils.setText(this, text) }
    }
}
