/*
 * Handles a click on the games dashboard. When AppConfig.isEnabled() is true, it shows a message
 * dialog with the premium text through the hosting activity. Otherwise it navigates from the
 * dashboard to the main screen. The two outcomes exclude each other, so an enabled config blocks
 * this navigation.
 */
package app.ui.games;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.games.GamesDashboardFragment;

import app.ui.activity.listeners.PronounceActivity;
import app.util.AppConfig;
import app.util.AppUtils;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class GamesDashboardClickListener implements View.OnClickListener {
    public final GamesDashboardFragment this$0;

    public GamesDashboardClickListener(GamesDashboardFragment gamesDashboardFragment) {
        this.this$0 = gamesDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment dashboardFragment = this.this$0;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        if (AppConfig.isEnabled()) {
            // The cast requires the host to be a PronounceActivity, or it throws
            // ClassCastException. requireActivity throws IllegalStateException if the fragment is
            // not attached.
            PronounceActivity activity = (PronounceActivity) dashboardFragment.requireActivity();
            activity.showMessageDialog(activity.getString(R.string.premium), true);
        } else {
            // A new directions object is built on each click; it carries only the action id and no
            // arguments.
            ActionOnlyNavDirections actionGamesDashboardFragmentToMainFragment = new ActionOnlyNavDirections(R.id.action_gamesDashboardFragment_to_mainFragment);
            Intrinsics.checkNotNullExpressionValue(actionGamesDashboardFragmentToMainFragment, "actionGamesDashboardFragmentToMainFragment()");
            AppUtils.navigateTo(dashboardFragment, actionGamesDashboardFragmentToMainFragment);
        }
    }
}
