/*
 * Click handler that opens the nickname editor. It creates a new NicknameDialog and shows it
 * through the settings fragment's child fragment manager, tagged with the dialog's class name.
 */
package app.settings.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NicknameDialogListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public NicknameDialogListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NicknameDialog nicknameDialog = new NicknameDialog();
        // Showing the dialog through the child fragment manager ties it to the settings fragment's
        // lifecycle; each click creates and shows a fresh instance.
        nicknameDialog.show(this$0.getChildFragmentManager(), NicknameDialog.class.getName());
    }
}
