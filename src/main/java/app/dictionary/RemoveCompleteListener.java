/*
 * Completion callback for a watch-later removal. On success it posts REMOVED to both addResult and
 * removeResult and replaces watchLaterItems with the set given at construction. On failure it
 * posts FAIL to both and leaves the list unchanged.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Set;

import androidx.lifecycle.MutableLiveData;

public final class RemoveCompleteListener implements OnCompleteListener {
    public final Set resultSet;
    public final WatchLaterRepository viewModel;

    public RemoveCompleteListener(WatchLaterRepository viewModel, Set resultSet) {
        this.viewModel = viewModel;
        this.resultSet = resultSet;
    }

    @Override
    public final void onComplete(Task task) {
        WatchLaterRepository viewModel = this.viewModel;
        if (task.isSuccessful()) {
            MutableLiveData status = viewModel.addResult;
            WatchLaterRepository.WatchLaterChange removed = WatchLaterRepository.WatchLaterChange.REMOVED;
            status.setValue(removed);
            viewModel.removeResult.setValue(removed);
            // The set is copied to a List and published only after the write succeeds, so a failed
            // write leaves the shown list as it was.
            viewModel.watchLaterItems.setValue(CollectionsKt.toList(this.resultSet));
        } else {
            MutableLiveData status = viewModel.addResult;
            WatchLaterRepository.WatchLaterChange fail = WatchLaterRepository.WatchLaterChange.FAIL;
            status.setValue(fail);
            viewModel.removeResult.setValue(fail);
        }
    }
}
