/*
 * Click handler that shows an alert explaining speech recognition, building a new dialog from the
 * held PronounceActivity on each click.
 */
package app.ui.activity.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechInfoClickListener implements View.OnClickListener {
    public final PronounceActivity activity;

    public SpeechInfoClickListener(PronounceActivity pronounceActivity) {
        this.activity = pronounceActivity;
    }

    @Override
    public final void onClick(View view) {
        PronounceActivity pronounceActivity = this.activity;
        int n = PronounceActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter((Object)pronounceActivity, (String)"this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(pronounceActivity);
        String string2 = pronounceActivity.getString(R.string.use_google_speech_recognition_desc);
        // The message comes from a description string resource, and the single button uses the
        // platform OK label; pressing it closes the dialog through
        // DismissDialogClickListener.instance.
        builder.setMessage(string2).setPositiveButton(pronounceActivity.getString(android.R.string.ok), DismissDialogClickListener.instance).show();
    }
}
