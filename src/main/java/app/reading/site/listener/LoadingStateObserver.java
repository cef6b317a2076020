/*
 * Observes a Boolean loading flag for SiteListFragment and, on each emission, hides the progress
 * bar and shows the content layout through the fragment's binding.
 */
package app.reading.site.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.reading.site.SiteListFragment;

public final class LoadingStateObserver implements Observer<Boolean> {
    public final SiteListFragment fragment;

    public LoadingStateObserver(SiteListFragment siteListFragment) {
        this.fragment = siteListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean value) {
        // The emitted value is not read, so every emission produces the same visibility change.
        fragment.getBinding().pbLoading.setVisibility(View.GONE);
        fragment.getBinding().contentLayout.setVisibility(View.VISIBLE);
    }
}
