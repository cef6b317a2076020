/*
 * Sets the tab labels of the watch-later dialog's pager when a TabLayoutMediator asks about each
 * position.
 */
package app.movies.list;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.watchlater.WatchLaterTabDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WatchLaterTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WatchLaterTabDialog dialog;

    public WatchLaterTabConfigurator(
            final WatchLaterTabDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 1 gets the imported label; position 0 and any other index fall through to
        // the from-app label, so a third page would repeat that label.
        if (position == 1) {
            tab.setText(dialog.getString(R.string.imported));
        } else {
            tab.setText(dialog.getString(R.string.from_app));
        }
    }
}
