/*
 * Click handler that reads the current text of the pronounce bottom sheet's textView and hands it
 * to the shared TtsManager instance to be spoken with the US English locale.
 */
package app.ui.activity.listeners;

import android.view.View;

import app.dictionary.TtsManager;

import java.util.Locale;

import com.ralrivan.engquiz.data.model.event.SpeakEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakTextClickListener implements View.OnClickListener {
    public final PronounceActivity activity;

    public SpeakTextClickListener(PronounceActivity pronounceActivity) {
        this.activity = pronounceActivity;
    }

    @Override
    public final void onClick(View view) {
        PronounceActivity activity = this.activity;
        int n = PronounceActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter((Object)activity, (String)"this$0");
        // The text is read at click time, so whatever the view shows at that moment is what gets
        // spoken.
        TtsManager.Companion.getInstance().speak(new SpeakEvent(activity.getPronounceBottomSheetBinding().textView.getText().toString(), Locale.US));
    }
}
