/*
 * Click handler that starts speech recognition on the PronounceActivity given to its constructor,
 * ignoring which view was clicked.
 */
package app.ui.activity.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HostActionClickListener implements View.OnClickListener {
    public final PronounceActivity host;

    public HostActionClickListener(PronounceActivity pronounceActivity) {
        this.host = pronounceActivity;
    }

    @Override
    public final void onClick(View view) {
        PronounceActivity host = this.host;
        int n = PronounceActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter((Object)host, (String)"this$0");
        // How recognition runs and returns results is handled by startSpeechRecognition in the
        // activity.
        host.startSpeechRecognition();
    }
}
