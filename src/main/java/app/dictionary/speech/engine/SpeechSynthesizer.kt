/*
 * Holds the text-to-speech engine and forwards its progress events to the callback stored in
 * callbacks under the same utterance id, which must be added before that utterance starts.
 */
package app.dictionary.speech.engine

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.dictionary.speech.SpeechCallback
import java.util.Locale

/** The text-to-speech engine and the callbacks of the utterances it is speaking, by utterance id. */
class SpeechSynthesizer {
    var locale: Locale = Locale.getDefault()
    @JvmField
    var tts: TextToSpeech? = null
    val callbacks: MutableMap<String, SpeechCallback> = HashMap()
    var streamType = AudioManager.STREAM_MUSIC

    fun init(engine: TextToSpeech) {
        tts = engine
        engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                callbacks[utteranceId]?.onStart()
            }

            override fun onDone(utteranceId: String) {
                // Done and error remove the entry, so each callback gets one final call and
                // finished ids leave the map; onStart keeps the entry.
                callbacks.remove(utteranceId)?.onCompleted()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                callbacks.remove(utteranceId)?.onError()
            }
        })
    }
}
