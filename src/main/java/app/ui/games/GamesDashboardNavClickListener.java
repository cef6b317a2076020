/*
 * Navigates from the games dashboard to the main screen on click. Unlike the other dashboard click
 * listener, it has no config check and no dialog path.
 */
package app.ui.games;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.games.GamesDashboardFragment;

import app.util.AppUtils;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class GamesDashboardNavClickListener implements View.OnClickListener {

    public final GamesDashboardFragment fragment;

    public GamesDashboardNavClickListener(GamesDashboardFragment gamesDashboardFragment) {
        this.fragment = gamesDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        GamesDashboardFragment gamesDashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gamesDashboardFragment, "this$0");
        // The directions carry only the action id, so the main screen gets no arguments from this
        // click.
        ActionOnlyNavDirections actionGamesDashboardFragmentToMainFragment = new ActionOnlyNavDirections(R.id.action_gamesDashboardFragment_to_mainFragment);
        Intrinsics.checkNotNullExpressionValue(actionGamesDashboardFragmentToMainFragment, "actionGamesDashboardFragmentToMainFragment()");
        AppUtils.navigateTo(gamesDashboardFragment, actionGamesDashboardFragmentToMainFragment);
    }
}
