/*
 * Speaks an example through the shared TTS manager. Any exception is caught and its message
 * logged, so a failed speech call does not propagate to the adapter's click path.
 */
package app.dictionary.worddetails

import app.dictionary.TtsManager
import app.ui.dialog.AppUtils.log
import com.ralrivan.engquiz.data.model.event.SpeakEvent

class WordDetailsSpeakListener(
    val fragment: WordDetailsFragment
) : ExampleAdapter.ExampleSpeakListener {
    override fun speak(text: String) {
        try {
            TtsManager.getInstance().speak(SpeakEvent(text))
        } catch (e: Exception) {
            e.message?.let { log(it) }
        }
    }
}
