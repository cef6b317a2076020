/*
 * One shared, stateless listener logs the byte progress of a Firebase Storage file download and
 * reports it to no caller.
 */
package app.common;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

/** Logs the progress of a download. */
public final class DownloadProgressListener implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public static final DownloadProgressListener INSTANCE = new DownloadProgressListener();

    @Override
    public void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        // Writes raw byte counts, e.g. "download: 512 of 2048"; no percentage is computed.
        app.ui.dialog.AppUtils.log("download: " + snapshot.getBytesTransferred() + " of " + snapshot.getTotalByteCount());
    }
}
