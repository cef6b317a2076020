/*
 * Click handler on the dashboard that navigates to the movies tab through the fragment's
 * NavController using a fixed action id.
 */
package app.ui.dashboard.listeners;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesTabClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public MoviesTabClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        int n = DashboardFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter((Object)dashboardFragment, (String)"this$0");
        // The bundle argument is null, so nothing is handed to the movies tab destination.
        dashboardFragment.getNavController().navigate(R.id.action_dashboardFragment_to_moviesTabFragment, null);
    }
}
