/*
 * Responds to a click by calling showImportDialog on the SiteListFragment passed in, ignoring
 * which view was clicked.
 */
package app.reading.site.listener;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.site.SiteListFragment;

public final class ReloadClickListener implements View.OnClickListener {
    public final SiteListFragment fragment;

    public ReloadClickListener(SiteListFragment siteListFragment) {
        this.fragment = siteListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.showImportDialog();
    }
}
