package app.dictionary;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

import common.ext.Extensions;

public final class DbDownloadFailListener implements OnFailureListener {
    public final DictionaryDownloader owner;

    public DbDownloadFailListener(DictionaryDownloader owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        DictionaryDownloader this$0 = this.owner;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g(it, "it");
        // The callback is notified first, then the failure is logged and recorded; a null callback
        // skips only the notification.
        DictionaryDownloader.DownloadCallback callback = this$0.callback;
        if(callback != null) {
            callback.onFailure();
        }

        AppUtils.log$default("fail while download file ", null, 2);
        Extensions.logDatabaseEvent("db_download_failed");
    }
}
