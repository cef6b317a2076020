package app.dictionary;

import android.net.Uri;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;

import common.ext.Extensions;

import java.io.File;

/**
 * Runs after the dictionary archive download succeeds: it unzips the archive beside itself,
 * deletes the archive, then notifies the callback.
 */
public final class DbUnzipListener implements OnSuccessListener {
    public final DictionaryDownloader owner;
    public final File localFile;

    public DbUnzipListener(DictionaryDownloader owner, File localFile) {
        this.owner = owner;
        this.localFile = localFile;
    }

    @Override
    public final void onSuccess(Object task) {
        DictionaryDownloader this$0 = this.owner;
        File $localFile = this.localFile;
        g.q.d.e0.t_2.a taskSnapshot = (g.q.d.e0.t_2.a)task;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g($localFile, "$localFile");
        Extensions.logDatabaseEvent("db_downloaded");
        Uri fileUri = Uri.fromFile($localFile);
        z.s.d.m_2.f(fileUri, "fromFile(localFile)");
        // Any exception in these steps reports onFailure instead of onSuccess; a null localized
        // message is logged as an empty string.
        try {
            String path = l.i.a.r0(fileUri).getPath();
            z.s.d.m_2.f(path, "fileUri.toFile().path");
            // Unzip next to the downloaded archive
            String directory = z.y.a.V(path, "/", path);
            String zipPath = l.i.a.r0(fileUri).getPath();
            z.s.d.m_2.f(zipPath, "fileUri.toFile().path");
            Extensions.unzip(zipPath, directory);
            // The archive is deleted only after unzip returns without throwing, so a failed unzip
            // leaves it in place.
            l.i.a.r0(fileUri).delete();
            AppUtils.log$default("unzip db file success", null, 2);
            Extensions.logDatabaseEvent("db_unzip_success");
            // When callback is null, the outcome is only logged.
            DictionaryDownloader.DownloadCallback callback = this$0.callback;
            if(callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            DictionaryDownloader.DownloadCallback callback = this$0.callback;
            if(callback != null) {
                callback.onFailure();
            }

            String message = e.getLocalizedMessage();
            if(message == null) {
                message = "";
            }

            AppUtils.log$default(message, null, 2);
        }

    }
}
