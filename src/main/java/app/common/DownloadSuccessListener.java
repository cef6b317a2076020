/*
 * Pairs a Kotlin callback with a download's local target file for use as a task success listener.
 */
package app.common;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the downloaded file to the caller as a file URI. */
public final class DownloadSuccessListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    private final Function1<Uri, Unit> function;
    private final File localFile;

    public DownloadSuccessListener(Function1<Uri, Unit> function, File localFile) {
        this.function = function;
        this.localFile = localFile;
    }

    @Override
    public void onSuccess(FileDownloadTask.TaskSnapshot snapshot) {
        // The URI is built from the stored file, not from the snapshot, so localFile must be the
        // same file the download wrote to.
        function.invoke(Uri.fromFile(localFile));
    }
}
