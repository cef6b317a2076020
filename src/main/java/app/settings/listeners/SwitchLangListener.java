/*
 * Click handler that opens SwitchLangActivity from the settings screen, marking the intent with an
 * isFromSettings extra set to true.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.settings.SettingsFragment;
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SwitchLangListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public SwitchLangListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0.requireContext(), SwitchLangActivity.class);
        // This boolean extra lets SwitchLangActivity tell a launch from settings apart from other
        // launches; the key must match the one that activity reads.
        intent.putExtra("isFromSettings", true);
        this$0.startActivity(intent);
    }
}
