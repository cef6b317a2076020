package app.dictionary.speech

/** Receives the progress of one spoken utterance. */
interface SpeechCallback {
    fun onStart()
    fun onError()
    fun onCompleted()
}
