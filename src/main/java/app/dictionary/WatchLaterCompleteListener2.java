package app.dictionary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Set;

import androidx.lifecycle.MutableLiveData;
import app.ui.dialog.AppUtils;

public final class WatchLaterCompleteListener2 implements OnCompleteListener {
    public final String url;
    public final String userId;
    public final WatchLaterRepository viewModel;
    public final Set resultSet;

    public WatchLaterCompleteListener2(String url, String userId, WatchLaterRepository viewModel, Set resultSet) {
        this.url = url;
        this.userId = userId;
        this.viewModel = viewModel;
        this.resultSet = resultSet;
    }

    @Override
    public final void onComplete(Task task) {
        WatchLaterRepository viewModel = this.viewModel;
        // Logged whether or not the write succeeded.
        AppUtils.log("added to watch later: " + this.url + ", userId: " + this.userId, null, 2);
        if (task.isSuccessful()) {
            MutableLiveData status = viewModel.siteStatus;
            WatchLaterRepository.SiteStatus added = WatchLaterRepository.SiteStatus.ADDED;
            status.setValue(added);
            viewModel.siteStatusEvent.setValue(added);
            // Publishes the set that was written, so the list matches what is stored without
            // reading it again.
            viewModel.sites.setValue(z.n.j_2.r0(this.resultSet));
        } else {
            // On failure, sites keeps its previous value and FAIL is reported.
            MutableLiveData status = viewModel.siteStatus;
            WatchLaterRepository.SiteStatus fail = WatchLaterRepository.SiteStatus.FAIL;
            status.setValue(fail);
            viewModel.siteStatusEvent.setValue(fail);
        }
    }
}
