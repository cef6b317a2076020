// Stand-in for Firebase Storage's StorageReference: gs://<bucket>/<path> names the file <path>
// under the local file store's folder (see FirebaseStorage); the bucket is kept but not used.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = normalize(path);
    }

    private static String normalize(String path) {
        StringBuilder result = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                result.append(result.length() > 0 ? "/" : "").append(part);
            }
        }
        return result.toString();
    }

    /** The stored file that this reference names. */
    File localFile() {
        return new File(FirebaseStorage.root(), path);
    }

    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(localFile(), destinationFile);
    }

    /** A file: Uri of the stored file; fails when there is none. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = localFile();
        if (file.isFile()) {
            source.setResult(Uri.fromFile(file));
        } else {
            source.setException(new StorageException("Object does not exist at location."));
        }
        return source.getTask();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }
}
