/*
 * Checks that speech waits for the text-to-speech engine. While the manager is marked
 * uninitialized, a speak request leaves nothing spoken. Once the shadowed engine's init listener
 * reports SUCCESS, a new request reaches the engine after the main looper runs.
 */
package com.ralrivan.engquiz.ui

import android.speech.tts.TextToSpeech
import app.dictionary.TtsManager
import app.dictionary.speech.SpeechManager
import com.ralrivan.engquiz.data.model.event.SpeakEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ApplicationSpeechTest {
    @Test
    fun theEnginesInitStatusReachesTheApplicationAndTtsSpeaksOnlyThen() {
        val tts = SpeechManager.instance!!.synthesizer.tts!!
        TtsManager.getInstance().isInitialized = false
        TtsManager.getInstance().speak(SpeakEvent("too early"))
        assertNull(shadowOf(tts).lastSpokenText)

        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        TtsManager.getInstance().speak(SpeakEvent("hello"))
        // Queued main-thread work runs here, before the shadow's last spoken text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("hello", shadowOf(tts).lastSpokenText)
    }
}
