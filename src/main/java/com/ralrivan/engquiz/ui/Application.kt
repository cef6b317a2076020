/*
 * Sets up Firebase with Firestore local persistence switched off, registers an activity lifecycle
 * tracker and builds the shared SpeechManager set to US English. onInit is the TextToSpeech init
 * callback: on success it starts a shake detector and marks TtsManager as initialized. Each shake
 * goes to hearShake. It rebuilds speech if no manager exists. Otherwise, when the saved settings
 * allow shaking, it asks the first PronounceActivity flagged true in listenerStates to check
 * permission and listen.
 */
package com.ralrivan.engquiz.ui

import android.content.Context
import android.hardware.SensorManager
import android.speech.tts.TextToSpeech
import androidx.multidex.MultiDexApplication
import app.dictionary.SettingsStore
import app.dictionary.TtsManager
import app.dictionary.speech.SpeechManager
import app.dictionary.speech.engine.SpeechRecognizer
import app.dictionary.speech.engine.SpeechSynthesizer
import app.lifecycle.ActivityLifecycleTracker
import app.ui.activity.listeners.PronounceActivity
import app.ui.dialog.AppUtils.logDebug
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.squareup.seismic.ShakeDetector
import java.util.Locale

class Application : MultiDexApplication(), TextToSpeech.OnInitListener, ShakeDetector.Listener {
    private val settingsManager = SettingsStore.getInstance()
    /**
     * HashMap iteration order is unspecified, so when several activities are flagged true, the one
     * hearShake picks is not fixed.
     */
    var listenerStates = HashMap<PronounceActivity, Boolean>()

    override fun onCreate() {
        super.onCreate()
        Firebase.initialize(applicationContext)
        val settings = firestoreSettings {
            isPersistenceEnabled = false
        }
        // Firestore settings must be applied before any other Firestore call, so this follows
        // Firebase.initialize and comes before anything else in onCreate.
        val firestore = Firebase.firestore
        firestore.firestoreSettings = settings
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
        initTextToSpeech()
    }

    fun initTextToSpeech() {
        val packageName = applicationContext.packageName
        // The manager is created only once, but the locale below is reapplied on every call.
        if (SpeechManager.instance == null) {
            SpeechManager.instance = SpeechManager(this, packageName, this, SpeechRecognizer(), SpeechSynthesizer())
        }
        SpeechManager.instance?.let { manager ->
            val locale = Locale.US
            (manager.recognizer as SpeechRecognizer).locale = locale
            val synthesizer = manager.synthesizer as SpeechSynthesizer
            synthesizer.locale = locale
            // If tts is still null, only the locale fields are set here.
            synthesizer.tts?.setLanguage(locale)
        }
    }

    // after tts
    override fun onInit(status: Int) {
        logDebug("Speech status: $status")
        // On failure no shake detector starts, so hearShake is never called.
        if (status == TextToSpeech.SUCCESS) {
            // Each successful init starts another detector with game-rate sensor delay.
            val shakeDetector = ShakeDetector(this)
            shakeDetector.start(
                getSystemService(Context.SENSOR_SERVICE) as SensorManager,
                SensorManager.SENSOR_DELAY_GAME
            )
            TtsManager.getInstance().isInitialized = true
        }
    }

    override fun hearShake() {
        // With no manager, this shake only rebuilds speech and is otherwise ignored.
        if (SpeechManager.instance == null) {
            initTextToSpeech()
            return
        }
        // Settings are reloaded on each shake, so toggling shakeEnabled takes effect at once.
        val settings = settingsManager.loadSettings(applicationContext)
        if (settings.shakeEnabled) {
            // If no entry is flagged true, nothing happens.
            listenerStates.entries.firstOrNull() {
                it.value
            }?.key?.let {
                logDebug("startListening")
                it.checkPermissionAndListen()
            }
        }
    }
}
