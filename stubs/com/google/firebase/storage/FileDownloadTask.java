// Stand-in for Firebase Storage's FileDownloadTask: copies a file of the local file store (see
// FirebaseStorage) to a destination file, later on the main thread, reporting progress; fails
// when the stored file is missing.
package com.google.firebase.storage;

import com.google.firebase.StandInFiles;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    private static final int CHUNK = 256 * 1024;

    FileDownloadTask(File stored, File destination) {
        StandInFiles.post(() -> copy(stored, destination));
    }

    private void copy(File stored, File destination) {
        if (isComplete()) {
            return;
        }
        if (!stored.isFile()) {
            source.trySetException(new StorageException("Object does not exist at location."));
            return;
        }
        long total = stored.length();
        long done = 0;
        File parent = destination.getAbsoluteFile().getParentFile();
        try {
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot make folder " + parent);
            }
            try (InputStream in = new FileInputStream(stored); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[CHUNK];
                // Unlike Firebase Storage, cancel() cannot stop a copy that has begun: the whole
                // loop runs in one posted call, so a progress listener that cancels still sees the
                // file written in full.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    progress(new TaskSnapshot(done, total));
                }
            }
            source.trySetResult(new TaskSnapshot(done, total));
        } catch (IOException e) {
            destination.delete();
            source.trySetException(new StorageException(String.valueOf(e)));
        }
    }
}
