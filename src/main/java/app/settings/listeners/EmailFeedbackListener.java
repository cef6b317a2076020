/*
 * Click handler on the settings screen that lets the user send feedback by mail. It builds an
 * ACTION_SENDTO intent with a mailto URI and starts it wrapped in a system chooser titled with the
 * send-email label.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EmailFeedbackListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public EmailFeedbackListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        // ACTION_SENDTO with a mailto URI matches apps that handle mailto links, so the chooser
        // offers mail clients rather than every sharing target.
        Intent intent =
            new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@devsite.example", null));
        String string = context.getString(R.string.label_send_email);
        // Wrapping the intent in a chooser shows the app picker on each click instead of going
        // straight to a remembered default app.
        Intent chooserIntent = Intent.createChooser(intent, string);
        this$0.startActivity(chooserIntent);
    }
}
