/*
 * Click handler that opens the leaderboards screen from the main screen. It builds an
 * argument-free ActionOnlyNavDirections from the action id and passes it with the fragment to
 * AppUtils.navigateTo.
 */
package app.ui.main.listeners;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LeaderboardsTapListener implements View.OnClickListener {
    public final MainFragment fragment;

    public LeaderboardsTapListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The directions object is created on each tap and holds nothing but the action id. The
        // tapped view plays no part.
        ActionOnlyNavDirections actionMainFragmentToLeaderboardsFragment = new ActionOnlyNavDirections(R.id.action_mainFragment_to_leaderboardsFragment);
        Intrinsics.checkNotNullExpressionValue(actionMainFragmentToLeaderboardsFragment, "actionMainFragmentToLeaderboardsFragment()");
        AppUtils.navigateTo(fragment, actionMainFragmentToLeaderboardsFragment);
    }
}
