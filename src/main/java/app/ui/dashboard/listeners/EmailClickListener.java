/*
 * Click handler that opens a chooser of apps able to compose an email to a fixed feedback address,
 * with the chooser titled by the label_send_email string.
 */
package app.ui.dashboard.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public EmailClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment = this.fragment;
        int n = DashboardFragment.FLAG_NONE;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"requireContext()");
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        // SENDTO with a mailto URI offers only apps that handle the mailto scheme; Uri.fromParts
        // encodes the address part, and the null fragment adds none.
        fragment.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@mail.example", null)), context.getString(R.string.label_send_email)));
    }
}
