/*
 * Connects the app to the shared SpeechManager for listening and speaking, and both do nothing
 * until isInitialized is true. startListening sets up the SpeechRecognizer with the delegate,
 * builds a one-result free-form recognition Intent, starts the engine and marks the recognizer as
 * listening. speak first applies the event's locale to the recognizer and synthesizer, then queues
 * the text under a fresh utterance id with a logging TtsListener. currentText is only stored and
 * logged here, and quotes is a fixed list of motivational lines.
 */
package app.dictionary

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import app.dictionary.speech.SpeechCallback
import app.dictionary.speech.SpeechDelegate
import app.dictionary.speech.SpeechLog
import app.dictionary.speech.SpeechManager
import app.dictionary.speech.engine.SpeechRecognizer
import app.dictionary.speech.engine.SpeechSynthesizer
import app.ui.dialog.AppUtils
import app.util.text.TextHelpers
import com.ralrivan.engquiz.data.model.event.SpeakEvent
import com.ralrivan.engquiz.domain.speech.GoogleVoiceTypingDisabledException
import com.ralrivan.engquiz.domain.speech.SpeechRecognitionNotAvailable
import java.util.UUID

class TtsManager {

    companion object {

        @Volatile
        private var instance: TtsManager? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: TtsManager().also { instance = it }
        }
    }

    /**
     * Neither startListening nor speak sets this, so it must be set true before either of them
     * acts.
     */
    var isInitialized = false
    var currentText: String? = ""
    val quotes = listOf(
        "If you fall asleep now, you will dream. If you study now, you will live your dream.",
        "When you think it's too late, the truth is, it's still early.",
        "The pain of studying is only temporary. But the pain of not knowing – ignorance — is forever.",
        "Studying is not about time. It's about effort.",
        "Life is not all about studying. But if you can't even conquer this little part of life, then what else can you possibly do?",
        "Studying is not about time. It's about effort.",
        "Time is flying. ",
        "Enjoy the inexorable pain.",
        "Not everyone can truly succeed in everything. But success only comes with self-management and determination. ",
        "If you don't walk today, you'll have to run tomorrow. ",
        "No pain, no gain."
    )

    /**
     * Returns without starting when not initialized, when there is no SpeechManager, while already
     * listening or when throttled. Throws SpeechRecognitionNotAvailable when there is no engine,
     * and GoogleVoiceTypingDisabledException when the engine start raises SecurityException.
     */
    @Throws(GoogleVoiceTypingDisabledException::class, SpeechRecognitionNotAvailable::class)
    fun startListening(delegate: SpeechDelegate) {
        if (isInitialized) {
            val manager = SpeechManager.instance ?: return
            val recognizer = manager.recognizer as SpeechRecognizer
            if (recognizer.isListening) {
                return
            }
            
            val engine = recognizer.engine ?: throw SpeechRecognitionNotAvailable()
            if (recognizer.isThrottled()) {
                SpeechLog.debug(SpeechRecognizer::class.java.simpleName, "Hey man calm down! Throttling start to prevent disaster!")
                return
            }

            // Reset before the engine starts, so the new delegate is in place for this session's
            // callbacks and no earlier result remains.
            recognizer.lastResult = null
            recognizer.delegate = delegate

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, recognizer.partialResults)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, recognizer.locale.language)
                .putExtra("android.speech.extra.LANGUAGE_MODEL",RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            
            val callingPackage = recognizer.callingPackage
            if (callingPackage != null && callingPackage.isNotEmpty()) {
                intent.putExtra("calling_package", callingPackage)
            }
            
            // EXTRA_PREFER_OFFLINE exists from API 23 (M) on, and false lets recognition use the
            // network.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, false)
            }

            // When the start fails, the listening flag and start time are left unchanged.
            try {
                engine.startListening(intent)
            } catch (e: SecurityException) {
                throw GoogleVoiceTypingDisabledException()
            }
            
            // Set only after a successful start, and isListening makes later calls return early
            // until something clears it.
            recognizer.isListening = true
            recognizer.startTime = TextHelpers.nowMillis()
            
            // A throwing delegate is logged and not propagated, so the started session stays
            // marked as listening.
            try {
                recognizer.delegate?.onStartOfSpeech()
            } catch (e: Throwable) {
                SpeechLog.error(SpeechRecognizer::class.java.simpleName, "Unhandled exception in delegate onStartOfSpeech", e)
            }
        }
    }

    fun updateCurrentText(text: String?) {
        AppUtils.log("previous = $currentText")
        currentText = text
        AppUtils.log("current = $currentText")
    }

    fun speak(event: SpeakEvent) {
        AppUtils.log("speak ${event.text}")
        if (isInitialized) {
            // The locale goes to both the recognizer and the synthesizer, and to the TextToSpeech
            // engine when it exists, before any text is spoken.
            SpeechManager.instance?.apply {
                val locale = event.locale
                (recognizer as SpeechRecognizer).locale = locale
                (synthesizer as SpeechSynthesizer).also {
                    it.locale = locale
                    it.tts?.language = locale
                }
            }
            SpeechManager.instance?.also {
                val text = event.text
                val listener = TtsListener()
                val synthesizer = it.synthesizer as SpeechSynthesizer
                // Each utterance gets its own id so its callback can be found later
                val utteranceId = UUID.randomUUID().toString()
                synthesizer.callbacks[utteranceId] = listener
                val params = Bundle()
                params.putString("streamType", synthesizer.streamType.toString())
                // QUEUE_FLUSH drops anything still queued or playing, so each call interrupts the
                // previous utterance, and tts!! throws if the engine is null.
                synthesizer.tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId)
            }
        }
    }

    /**
     * Callback registered for each utterance, and it only logs start, error and completion.
     */
    class TtsListener : SpeechCallback {
        override fun onStart() {
            AppUtils.log("tts onStart")
        }

        override fun onError() {
            AppUtils.log("tts onError")
        }

        override fun onCompleted() {
            AppUtils.log("tts onCompleted")
        }
    }
}
