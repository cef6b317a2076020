package com.ralrivan.engquiz.domain.speech

/** The device has no speech recognition service. */
class SpeechRecognitionNotAvailable : Exception()

/** The recognition service refused this app, as when Google voice typing is off. */
class GoogleVoiceTypingDisabledException : Exception()
