/*
 * Supplies tab titles to TabLayoutMediator, which calls onConfigureTab once for each page position
 * when it links the tabs to the pager.
 */
package reading.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.ReadingModuleTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingTabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ReadingModuleTabFragment fragment;

    public ReadingTabTextConfigurator(ReadingModuleTabFragment readingModuleTabFragment) {
        this.fragment = readingModuleTabFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the mediator passes a null tab.
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 0 gets the books title; every other position, 1 or higher, is labelled
        // with R.string.sites.
        if (position == 0) {
            tab.setText(fragment.getString(R.string.books));
        } else {
            tab.setText(fragment.getString(R.string.sites));
        }
    }
}
