// Stand-in for Firebase Storage: files on this machine, under the folder that the system property
// storage.dir names (read anew on every access; default: folder "storage" in the app's files
// dir). gs://<any bucket>/<path> maps to <dir>/<path>.
package com.google.firebase.storage;

import com.google.firebase.StandInFiles;
import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    static File root() {
        return StandInFiles.dir("storage.dir", "storage");
    }

    /** A reference from a gs://<bucket>/<path> URL. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (!fullUrl.startsWith("gs://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        String rest = fullUrl.substring("gs://".length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        return new StorageReference(bucket, slash < 0 ? "" : rest.substring(slash + 1));
    }
}
