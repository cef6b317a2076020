/*
 * Robolectric tests of the pronunciation sheet inside MainActivity. setUp registers a speech
 * recognition service, grants the microphone and reports TTS init success to the Application.
 * launch stores today's free-use count as "<day>::<count>" before building the activity. One test
 * opens the sheet with a shake and feeds a recognition result, then checks the score and the
 * highlighted missed word. The other starts past the daily free uses with an ad reported loaded
 * and checks that the button opens the subscription sheet instead.
 */
package app.ui.activity.listeners

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import com.ralrivan.engquiz.resetViewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.dictionary.FreePronounceTracker
import app.dictionary.SettingsStore
import app.dictionary.TtsManager
import app.subscription.listeners.SubscriptionDetailsSheet
import com.appodeal.ads.Appodeal
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.ui.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PronounceActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The day is read once, so every key this test writes or expects uses the same day prefix.
     */
    private val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
        resetViewModelFactory()
        // A device with a speech recognition service, the microphone allowed and the TTS engine up.
        val service = ComponentName(app, "test.RecognitionService")
        // A service component plus an intent filter for RecognitionService.SERVICE_INTERFACE lets
        // queries for a recognition service find one.
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The Application itself receives the TTS init status.
        app.onInit(TextToSpeech.SUCCESS)
    }

    @After
    fun tearDown() {
        // The activity goes through pause, stop and destroy before the database instance is
        // destroyed.
        controller.pause().stop().destroy()
        AppDatabase.getInstance(app).destroyInstance()
    }

    private fun launch(usedToday: Int): MainActivity {
        // commit writes synchronously, so the count is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("freePronounceKey", "$day::$usedToday").commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun aShakeOpensTheSheetAndTheResultIsScoredWithMissedWordsHighlighted() {
        // Loading, changing and saving the settings turns shake on without dropping the other
        // stored settings.
        SettingsStore.getInstance().saveSettings(app, SettingsStore.getInstance().loadSettings(app).apply { shakeEnabled = true })
        val activity = launch(usedToday = 10)
        // Opening counts one free use (the result's award falls within the five-second throttle).
        assertEquals("$day::11", PreferenceManager.getDefaultSharedPreferences(app).getString("freePronounceKey", null))
        assertEquals(78f, FreePronounceTracker.getInstance().progressPercent.value!!, 0.01f)

        // This is the phrase the spoken result is compared against.
        TtsManager.getInstance().updateCurrentText("hello big world")
        app.hearShake()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.pronounceDialog.isShowing)

        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello world")) }
        // Results go to the last SpeechRecognizer the activity created, as a recognizer callback
        // would deliver them.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = activity.pronounceBottomSheetBinding
        assertEquals("hello world", binding.pronounceResult.text.toString())
        // 15 characters, 4 edits apart: (15 - 4) / 15.
        assertEquals(11.0 / 15 * 100, activity.matchPercent, 0.01)
        val text = binding.timeText.text as Spanned
        // single() fails unless exactly one span exists; only "big" is missing from "hello world",
        // so the one span must cover it.
        val span = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals("big", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
    }

    @Test
    @Config(shadows = [PronounceActivityTest.AdLoaded::class], instrumentedPackages = ["com.appodeal.ads"])
    fun overTheDailyFreeUsesTheButtonOffersTheEnergySheetInsteadOfListening() {
        // A stored count of 50 is past the daily free uses.
        val activity = launch(usedToday = 50)
        activity.pronounceBottomSheetBinding.speakButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The energy sheet is found by its class name used as the tag; the pronunciation dialog
        // staying hidden shows that listening did not start.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SubscriptionDetailsSheet::class.java.name))
        assertFalse(activity.pronounceDialog.isShowing)
    }

    /** The ads stand-in never loads an ad; here one is loaded. */
    @Implements(Appodeal::class)
    class AdLoaded {
        companion object {
            @JvmStatic
            @Implementation
            fun isLoaded(adTypes: Int): Boolean = true
        }
    }
}
