/*
 * Click handler that asks the hosting activity to show a message dialog. It passes the localized
 * show_ads text and a true flag to showMessageDialog.
 */
package app.settings.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import app.ui.activity.listeners.PronounceActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowAdsListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public ShowAdsListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The cast requires the settings fragment to be hosted by PronounceActivity; any other
        // host activity throws ClassCastException, and requireActivity throws if the fragment is
        // detached.
        PronounceActivity activity = (PronounceActivity) this$0.requireActivity();
        String string = this$0.getString(R.string.show_ads);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.show_ads)");
        activity.showMessageDialog(string, true);
    }
}
