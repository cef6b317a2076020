/*
 * Handles a click by asking the held SiteListFragment to show its import dialog; the clicked view
 * itself is not used.
 */
package app.reading.site.listener;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.site.SiteListFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final SiteListFragment fragment;

    public RefreshClickListener(SiteListFragment siteListFragment) {
        this.fragment = siteListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.showImportDialog();
    }
}
