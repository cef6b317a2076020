/*
 * Click handler for a settings control that opens an alert dialog through the dialog utility. It
 * passes the settings fragment's context, a zero argument and the shared ShakeAlertBuilder
 * instance, which supplies the dialog's content.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionPromptListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public ActionPromptListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext throws if the fragment is no longer attached, so a click after detach
        // fails here instead of opening a dialog on a stale context.
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtils.showAlertDialog(
            context,
            0,
            ShakeAlertBuilder.INSTANCE
        );
    }
}
