/*
 * Listener on a circle progress view's animation state that logs every state name and plays the
 * win sound each time the animation reaches IDLE with a high enough match score.
 */
package app.ui.activity.listeners;

import android.app.Application;

import app.ui.dialog.AppUtils;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

import at.grabner.circleprogress.AnimationState;
import at.grabner.circleprogress.AnimationStateChangedListener;

public final class SpeechStateListener implements AnimationStateChangedListener {
    public final PronounceActivity activity;

    public SpeechStateListener(PronounceActivity pronounceActivity) {
        this.activity = pronounceActivity;
    }

    @Override
    public final void onAnimationStateChanged(AnimationState speechState) {
        PronounceActivity pronounceActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)pronounceActivity, (String)"this$0");
        AppUtils.log(String.valueOf(speechState.name()));
        // The threshold is strict: a matchPercent of 80.0 plays nothing while 80.5 plays the
        // sound, and the value is read from the activity at the moment of the change.
        if (speechState == AnimationState.IDLE && pronounceActivity.matchPercent > 80.0) {
            // The application context, not the activity, is passed to playSound.
            Application application = pronounceActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue((Object)application, (String)"application");
            AppUtils.playSound(application, R.raw.win);
        }
    }
}
