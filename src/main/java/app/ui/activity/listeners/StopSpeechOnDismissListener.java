/*
 * Shared dialog dismiss listener that releases the SpeechManager singleton and then stops its
 * text-to-speech engine, if one exists.
 */
package app.ui.activity.listeners;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;

import app.dictionary.speech.SpeechManager;
import app.dictionary.speech.engine.SpeechSynthesizer;

public final class StopSpeechOnDismissListener implements DialogInterface.OnDismissListener {
    public static final StopSpeechOnDismissListener instance = new StopSpeechOnDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int n = PronounceActivity.DEFAULT_ZERO;
        // Each step re-reads SpeechManager.instance and checks it for null, so a missing manager
        // makes both steps do nothing.
        SpeechManager speechManager = SpeechManager.instance;
        if (speechManager != null) {
            speechManager.release();
        }
        SpeechManager speechManager2 = SpeechManager.instance;
        if (speechManager2 != null) {
            // The synthesizer field is cast to SpeechSynthesizer, and a null tts skips the stop
            // call.
            TextToSpeech tts = ((SpeechSynthesizer)speechManager2.synthesizer).tts;
            if (tts != null) {
                tts.stop();
            }
        }
    }
}
