/*
 * Click handler that explains ad restrictions from the settings screen. It builds an
 * AdsExplanationDialog with the GENERAL restriction type and shows it through the settings
 * fragment's child fragment manager, tagged with the dialog's class name.
 */
package app.settings.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.subscription.listeners.AdsExplanationDialog;
import com.ralrivan.engquiz.data.model.RESTRICT_TYPE;
import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OpenRestrictListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public OpenRestrictListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A new dialog is created on each click, so the dialog keeps no state between clicks.
        new AdsExplanationDialog(RESTRICT_TYPE.GENERAL).show(this$0.getChildFragmentManager(), AdsExplanationDialog.class.getName());
    }
}
