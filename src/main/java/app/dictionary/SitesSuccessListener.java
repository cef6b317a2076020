/*
 * Reads the sites field of a user's watch-later document and publishes the parsed SiteItem list to
 * watchLaterItems.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;

import java.util.List;

public final class SitesSuccessListener implements OnSuccessListener {
    public final WatchLaterRepository viewModel;

    public SitesSuccessListener(WatchLaterRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object documentSnapshot) {
        WatchLaterRepository viewModel = this.viewModel;
        Object sites = ((DocumentSnapshot) documentSnapshot).get("sites");
        // A missing document or a missing field gives null here; in that case only
        // isWatchLaterReady is set, and watchLaterItems keeps its old value.
        if (sites != null) {
            List<SiteItem> list = viewModel.parseSiteItems(sites);
            viewModel.watchLaterItems.setValue(list);
        } else {
            viewModel.isWatchLaterReady.setValue(Boolean.TRUE);
        }
    }
}
