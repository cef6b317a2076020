/*
 * Runs after the database archive has downloaded to localFile. It records a "db_downloaded" event,
 * unpacks the archive into the folder that holds it, deletes the archive and then reports success
 * to the owner's callback. Any exception thrown while unpacking, deleting or reporting is caught,
 * sent to the callback's onFailure and logged as a message.
 */
package app.dictionary;

import android.net.Uri;

import app.util.AppUtils;

import androidx.core.net.UriKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import java.io.File;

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
        FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot)task;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($localFile, "$localFile");
        // This event is logged before unpacking, so it appears even when the unzip later fails.
        AppUtils.logDatabaseEvent("db_downloaded");
        Uri fileUri = Uri.fromFile($localFile);
        Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(localFile)");
        try {
            String path = UriKt.toFile(fileUri).getPath();
            Intrinsics.checkNotNullExpressionValue(path, "fileUri.toFile().path");
            // Unzip next to the downloaded archive
            String directory = StringsKt.substringBeforeLast(path, "/", path);
            String zipPath = UriKt.toFile(fileUri).getPath();
            Intrinsics.checkNotNullExpressionValue(zipPath, "fileUri.toFile().path");
            AppUtils.unzip(zipPath, directory);
            // The archive is removed only after unzip returns, so an unzip that throws leaves the
            // archive in place.
            UriKt.toFile(fileUri).delete();
            app.ui.dialog.AppUtils.log("unzip db file success");
            AppUtils.logDatabaseEvent("db_unzip_success");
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
            // getLocalizedMessage can return null, and an empty string is logged in that case.
            if(message == null) {
                message = "";
            }

            app.ui.dialog.AppUtils.log(message);
        }

    }
}
