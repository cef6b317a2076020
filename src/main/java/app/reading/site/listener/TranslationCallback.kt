/*
 * Handles a translation result for the site viewer dialog. A null result is treated as empty, and
 * each "%20" becomes a space, so "a%20b" shows as "a b". Non-empty text is cached under the key,
 * and the text is then posted to the sentence translation view.
 */
package app.reading.site.listener

import android.widget.TextView
import app.dictionary.TtsManager
import app.ui.dialog.AppUtils.post
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog

internal class TranslationCallback(
    val dialog: SiteViewerDialog,
    val key: String
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        val result = result ?: ""
        val text = result.replace("%20", " ")
        if (result.isNotEmpty()) {
            dialog.urlCache[key] = text
        }
        // The text-to-speech manager gets the key, not the translated text, and this happens even
        // when the result is empty.
        TtsManager.getInstance().updateCurrentText(key)
        val binding = dialog.binding
        val tvSentenceTranslation: TextView = binding.tvSentenceTranslation
        tvSentenceTranslation.post(text)
    }
}
