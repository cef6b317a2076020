/*
 * Handles a failed database download: it tells the owner's callback through onFailure when one is
 * set, then writes a debug log line and records a "db_download_failed" database event.
 */
package app.dictionary;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;


public final class DbDownloadFailListener implements OnFailureListener {
    public final DictionaryDownloader owner;

    public DbDownloadFailListener(DictionaryDownloader owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        DictionaryDownloader this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        DictionaryDownloader.DownloadCallback callback = this$0.callback;
        // The callback is optional; with none set, the failure is still logged below.
        if(callback != null) {
            callback.onFailure();
        }

        app.ui.dialog.AppUtils.log("fail while download file ");
        AppUtils.logDatabaseEvent("db_download_failed");
    }
}
