// Stand-in for Firebase Storage's StorageReference: gs://<bucket>/<path> names the file <path>
// under the local file store's folder (see FirebaseStorage); the bucket is kept but not used.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;

public class StorageReference implements Comparable<StorageReference> {
    private final FirebaseStorage storage;
    private final String bucket;
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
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

    public FirebaseStorage getStorage() {
        return storage;
    }

    public String getBucket() {
        return bucket;
    }

    /** The path from the bucket's root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public StorageReference getParent() {
        if (path.isEmpty()) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return new StorageReference(storage, bucket, slash < 0 ? "" : path.substring(0, slash));
    }

    public StorageReference getRoot() {
        return new StorageReference(storage, bucket, "");
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, bucket, path + "/" + pathString);
    }

    /** The stored file that this reference names. */
    File localFile() {
        return new File(FirebaseStorage.root(), path);
    }

    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(localFile(), destinationFile);
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        return getFile(new File(destinationUri.getPath()));
    }

    /** A file: Uri of the stored file; fails when there is none. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = localFile();
        if (file.isFile()) {
            source.setResult(Uri.fromFile(file));
        } else {
            source.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
        }
        return source.getTask();
    }

    @Override
    public int compareTo(StorageReference other) {
        return toString().compareTo(other.toString());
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
