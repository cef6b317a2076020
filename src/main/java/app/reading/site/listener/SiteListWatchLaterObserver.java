/*
 * Observes watch-later changes for SiteListFragment and shows a toast for each result. Added and
 * removed changes get matching messages, and the third enum value gets an error message.
 */
package app.reading.site.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.site.SiteListFragment;

import app.dictionary.WatchLaterRepository;
import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SiteListWatchLaterObserver implements Observer {
    public final SiteListFragment fragment;

    public SiteListWatchLaterObserver(SiteListFragment siteListFragment) {
        this.fragment = siteListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SiteListFragment siteListFragment = this.fragment;
        WatchLaterRepository.WatchLaterChange watchLaterChange = (WatchLaterRepository.WatchLaterChange) obj;
        Intrinsics.checkNotNullParameter(siteListFragment, "this$0");
        AppUtils.log("observe watchLater in SiteListFragment");
        // Maps the enum to a case number: null becomes -1, and ordinals 0, 1, 2 become 1, 2, 3.
        // For example, a change with ordinal 1 gives 2 and the removed toast.
        int i = watchLaterChange == null ? -1 : watchLaterChange.ordinal() + 1;
        // Case 1 (ordinal 0) shows the added message. Cases 2 and 3 are handled inside, and any
        // other value, including null, shows nothing.
        if (i != 1) {
            if (i == 2) {
                // 0 is Toast.LENGTH_SHORT; the int cast makes the resource-id overload of makeText
                // be used.
                Toast.makeText(siteListFragment.requireContext(), (int) R.string.removed_from_watch_later, 0).show();
            } else if (i == 3) {
                Toast.makeText(siteListFragment.requireContext(), (int) R.string.smth_went_worng, 0).show();
            }
        } else {
            Toast.makeText(siteListFragment.requireContext(), (int) R.string.added_to_watch_later, 0).show();
        }
    }
}
