/*
 * Click handler that opens a fixed web address from the settings screen. It starts an ACTION_VIEW
 * intent, which the system routes to a browser or another app that handles the link.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OpenWebsiteListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public OpenWebsiteListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://devsite.example/"));
        // If no installed app can view the URI, startActivity throws ActivityNotFoundException.
        this$0.startActivity(intent);
    }
}
