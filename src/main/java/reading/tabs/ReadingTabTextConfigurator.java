package reading.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.ReadingModuleTabFragment;

import g.q.b.e.d0.e_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Supplies the tab titles for the reading pager, using the fragment's own string resources.
 */
public final class ReadingTabTextConfigurator implements e_2.b {
    public final ReadingModuleTabFragment fragment;

    public ReadingTabTextConfigurator(ReadingModuleTabFragment readingModuleTabFragment) {
        this.fragment = readingModuleTabFragment;
    }

    @Override // g.q.b.e.d0.e_2.b
    public final void a(TabLayout.Tab tab, int position) {
        Fragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = ReadingModuleTabFragment.delegates;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 0 gets the books title. Every other position gets the sites title,
        // including any tab added later.
        if (position == 0) {
            tab.a(fragment.getString(R.string.books));
        } else {
            tab.a(fragment.getString(R.string.sites));
        }
    }
}
