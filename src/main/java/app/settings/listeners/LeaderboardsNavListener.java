/*
 * Click handler that moves from the settings screen to the leaderboards screen with the Navigation
 * component. It builds an action with no arguments and hands it to the app utility's navigateTo
 * helper, with the settings fragment as the navigation source.
 */
package app.settings.listeners;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LeaderboardsNavListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public LeaderboardsNavListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so
        // nothing is passed on to the leaderboards destination.
        ActionOnlyNavDirections settingsFragmentToLeaderboardsFragment = new ActionOnlyNavDirections(R.id.action_settingsFragment_to_leaderboardsFragment);
        Intrinsics.checkNotNullExpressionValue(settingsFragmentToLeaderboardsFragment, "actionSettingsFragmentToLeaderboardsFragment()");
        AppUtils.navigateTo(this$0, settingsFragmentToLeaderboardsFragment);
    }
}
