package app.ui.activity.listeners;

import android.app.Application;

import app.english.quiz.util.AppUtils;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

import speech.recognition.state.SpeechState;
import speech.recognition.state.SpeechStateCallback;

/**
 * Logs every speech state and plays the win sound when recognition goes idle after a strong match.
 */
public final class SpeechStateListener implements SpeechStateCallback {
    public final PronounceActivity activity;

    public SpeechStateListener(PronounceActivity pronounceActivity) {
        this.activity = pronounceActivity;
    }

    @Override
    public final void onSpeechState(SpeechState speechState) {
        PronounceActivity pronounceActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)pronounceActivity, (String)"this$0");
        AppUtils.logEvent(String.valueOf(speechState.name()), null, 2);
        // Strictly above 80: a match of exactly 80.0 stays silent, while 80.1 plays the sound.
        if (speechState == SpeechState.IDLE && pronounceActivity.matchPercent > 80.0) {
            Application application = pronounceActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue((Object)application, (String)"application");
            AppUtils.playSoundRes(application, R.raw.win);
        }
    }
}
