package app.dictionary.speech.engine

import android.content.Context
import android.os.Bundle
import android.speech.RecognitionListener
import app.dictionary.speech.SpeechDelegate
import app.dictionary.speech.SpeechLog
import java.util.Locale
import android.speech.SpeechRecognizer as Engine

/**
 * Recognition state for TtsManager.startListening, and the engine's listener: it hands the engine's
 * events on to [delegate].
 */
class SpeechRecognizer : RecognitionListener {
    var locale: Locale = Locale.getDefault()
    var isListening = false
    private var context: Context? = null

    /**
     * Null while the device offers no recognition service; made on first use once one is there
     * (e.g. after the user installed the Google app).
     */
    var engine: Engine? = null
        get() {
            val context = context
            if (field == null && context != null && Engine.isRecognitionAvailable(context)) {
                field = Engine.createSpeechRecognizer(context).also { it.setRecognitionListener(this) }
            }
            return field
        }
    var lastResult: String? = null
    var delegate: SpeechDelegate? = null
    var partialResults = true
    var callingPackage: String? = null
    var startTime = 0L

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** A start within [THROTTLE_MILLIS] of the previous one is refused. */
    fun isThrottled(): Boolean = System.currentTimeMillis() - startTime < THROTTLE_MILLIS

    fun stop() {
        if (isListening) engine?.stopListening()
        isListening = false
    }

    fun cancel() {
        engine?.cancel()
        isListening = false
    }

    override fun onReadyForSpeech(params: Bundle?) {
        delegate?.onReady()
    }

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {
        delegate?.onVolume(rmsdB)
    }

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onPartialResults(partialResults: Bundle?) {
        val results = partialResults?.getStringArrayList(Engine.RESULTS_RECOGNITION)
        if (!results.isNullOrEmpty()) lastResult = results[0]
        delegate?.onPartialResults(results)
    }

    override fun onResults(results: Bundle?) {
        results?.getStringArrayList(Engine.RESULTS_RECOGNITION)?.firstOrNull()?.let { lastResult = it }
        finish()
    }

    /** A session that ends in an error still delivers what was heard, or an empty text. */
    override fun onError(error: Int) {
        SpeechLog.debug(SpeechRecognizer::class.java.simpleName, "Speech recognition error $error")
        finish()
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}

    private fun finish() {
        isListening = false
        delegate?.onResult(lastResult.orEmpty())
        delegate = null
    }

    companion object {
        const val THROTTLE_MILLIS = 1000L
    }
}
