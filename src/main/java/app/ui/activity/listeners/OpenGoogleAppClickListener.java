/*
 * Dialog button listener that, on the positive button only, opens the app store details page of a
 * fixed package through a VIEW intent started from the held PronounceActivity.
 */
package app.ui.activity.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenGoogleAppClickListener implements DialogInterface.OnClickListener {
    public final PronounceActivity activity;

    public OpenGoogleAppClickListener(PronounceActivity pronounceActivity) {
        this.activity = pronounceActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        PronounceActivity pronounceActivity = this.activity;
        int n2 = PronounceActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter((Object)pronounceActivity, (String)"this$0");
        // -1 is DialogInterface.BUTTON_POSITIVE; negative (-2) and neutral (-3) clicks fall
        // through and do nothing.
        if (n == -1) {
            StringBuilder object = new StringBuilder().append("market://details?id=").append("com.google.android.googlequicksearchbox");
            // The market scheme URI is resolved by whichever installed app handles that scheme.
            Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(object.toString()));
            pronounceActivity.startActivity(intent);
        }
    }
}
