/*
 * Completion callback for the set call that creates a user's watchLater document. It logs the url
 * and user id. On success it posts ADDED to both addResult and removeResult and publishes the
 * prepared site set as watchLaterItems; on failure it posts FAIL to both.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Set;

import androidx.lifecycle.MutableLiveData;
import app.ui.dialog.AppUtils;

public final class SitesCreateCompleteListener implements OnCompleteListener {
    public final String url;
    public final String userId;
    public final WatchLaterRepository viewModel;
    public final Set resultSet;

    public SitesCreateCompleteListener(String url, String userId, WatchLaterRepository viewModel, Set resultSet) {
        this.url = url;
        this.userId = userId;
        this.viewModel = viewModel;
        this.resultSet = resultSet;
    }

    @Override
    public final void onComplete(Task task) {
        WatchLaterRepository viewModel = this.viewModel;
        // This line is logged before the outcome is checked, so it is written for failed writes as
        // well.
        AppUtils.log("added to watch later: " + this.url + ", userId: " + this.userId);
        if (task.isSuccessful()) {
            MutableLiveData status = viewModel.addResult;
            WatchLaterRepository.WatchLaterChange added = WatchLaterRepository.WatchLaterChange.ADDED;
            status.setValue(added);
            viewModel.removeResult.setValue(added);
            // The set is the one WatchLaterSaveSuccessListener wrote, so the shown list matches
            // what was stored.
            viewModel.watchLaterItems.setValue(CollectionsKt.toList(this.resultSet));
        } else {
            MutableLiveData status = viewModel.addResult;
            WatchLaterRepository.WatchLaterChange fail = WatchLaterRepository.WatchLaterChange.FAIL;
            status.setValue(fail);
            viewModel.removeResult.setValue(fail);
        }
    }
}
