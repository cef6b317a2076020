/*
 * Opens the import dialog of the held SiteListFragment when the bound view is clicked; the view
 * argument is unused.
 */
package app.reading.site.listener;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.site.SiteListFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final SiteListFragment fragment;

    public RetryClickListener(SiteListFragment siteListFragment) {
        this.fragment = siteListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.showImportDialog();
    }
}
