/*
 * On failure, logs the exception and still sets isWatchLaterReady to true, so that flag turns true
 * whether the load succeeded or not.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

public final class SitesFailureListener implements OnFailureListener {
    public final WatchLaterRepository owner;

    public SitesFailureListener(WatchLaterRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        WatchLaterRepository repository = this.owner;
        AppUtils.log(exception.toString());
        repository.isWatchLaterReady.setValue(true);
    }
}
