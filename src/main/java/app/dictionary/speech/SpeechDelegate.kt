package app.dictionary.speech

/** Receives one recognition session's events. */
interface SpeechDelegate {
    fun onStartOfSpeech() {}
    fun onVolume(value: Float)
    fun onReady()
    fun onPartialResults(results: List<String>?)
    fun onResult(result: String?)
}
