/*
 * On click, pronounces the transcription view's current word through the PronounceActivity behind
 * the given context, and does nothing when no word is set.
 */
package app.ui.common2

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import app.ui.activity.listeners.PronounceActivity
import com.ralrivan.engquiz.ui.widgets.TranscriptionView

class TranscriptionClickListener(
    private val transcriptionView: TranscriptionView,
    private val context: Context,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val word = transcriptionView.movieWord ?: return
        if (context is PronounceActivity) {
            context.pronounceWordIfAllowed(word)
        } else if ((context as ContextThemeWrapper).baseContext is PronounceActivity) {
            (context.baseContext as PronounceActivity).pronounceWordIfAllowed(word)
        }
    }
}
