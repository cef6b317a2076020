/*
 * Failure callback for a watch-later write: it logs the exception text, then posts FAIL to both
 * addResult and removeResult.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.lifecycle.MutableLiveData;
import app.ui.dialog.AppUtils;

public final class FileFailureListener implements OnFailureListener {
    public final WatchLaterRepository viewModel;

    public FileFailureListener(WatchLaterRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        WatchLaterRepository viewModel = this.viewModel;
        AppUtils.log(exception.toString());
        // Both LiveData get the same value, as in the complete listeners, so observers of either
        // one learn of the failure.
        MutableLiveData status = viewModel.addResult;
        WatchLaterRepository.WatchLaterChange fail = WatchLaterRepository.WatchLaterChange.FAIL;
        status.setValue(fail);
        viewModel.removeResult.setValue(fail);
    }
}
