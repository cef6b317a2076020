/*
 * Click handler that opens a fixed website address in whichever app handles VIEW intents for that
 * https URL, started from the dashboard fragment.
 */
package app.ui.dashboard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrivan.engquiz.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public WebsiteClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment = this.fragment;
        int n = DashboardFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        // The fragment must be attached when clicked, since a fragment's startActivity throws
        // IllegalStateException without a host.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://website.example/")));
    }
}
