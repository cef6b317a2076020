package app.dictionary.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import app.dictionary.speech.engine.SpeechRecognizer
import app.dictionary.speech.engine.SpeechSynthesizer

/**
 * Holds the app's one speech recognizer and one text-to-speech engine. The engine reports its init
 * status to [initListener].
 */
class SpeechManager(
    context: Context,
    callingPackage: String,
    initListener: TextToSpeech.OnInitListener,
    @JvmField val recognizer: SpeechRecognizer,
    @JvmField val synthesizer: SpeechSynthesizer,
) {
    init {
        recognizer.callingPackage = callingPackage
        recognizer.init(context)
        synthesizer.init(TextToSpeech(context, initListener))
    }

    /** Stops listening and speaking; both engines stay usable. */
    fun stop() {
        recognizer.stop()
        synthesizer.tts?.stop()
    }

    /** Drops the running recognition session and frees the microphone. */
    fun release() {
        recognizer.cancel()
    }

    companion object {
        @JvmField
        var instance: SpeechManager? = null
    }
}
