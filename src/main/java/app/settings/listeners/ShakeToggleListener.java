/*
 * Click handler that flips the shake setting. It inverts the shake-enabled flag on the settings
 * fragment's settings object, then persists the whole object through the fragment's SettingsStore
 * with the current context.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;

import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import app.dictionary.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShakeToggleListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public ShakeToggleListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
    
    @Override
    public final void onClick(View view) {
        SettingsFragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The new value comes from reading the same object, so each click alternates the flag; the
        // clicked view's own state is not read.
        this$0.getSettings().setShakeEnabled(!this$0.getSettings().getShakeEnabled());
        SettingsStore settingsStore = this$0.helper;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        settingsStore.saveSettings(context, this$0.getSettings());
    }
}
