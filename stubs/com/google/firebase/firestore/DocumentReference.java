// Stand-in for Cloud Firestore's DocumentReference: one JSON file of the local document store
// (see LocalDocuments). Reads and writes go to the file at once; their Tasks finish with it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        if (path.size() % 2 != 0 || path.isEmpty()) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + String.join("/", path) + " has " + path.size());
        }
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.get(path.size() - 1);
    }

    public String getPath() {
        return String.join("/", path);
    }

    public CollectionReference collection(String collectionPath) {
        List<String> full = new ArrayList<>(path);
        full.addAll(LocalDocuments.segments(collectionPath));
        return new CollectionReference(firestore, full);
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<DocumentSnapshot> get(Source source) {
        return LocalDocuments.task(() -> new DocumentSnapshot(this, LocalDocuments.read(path)));
    }

    /** Replaces the document with these fields. */
    public Task<Void> set(Object data) {
        return LocalDocuments.task(() -> {
            LocalDocuments.write(path, LocalDocuments.toMap(data));
            return null;
        });
    }

    /** With SetOptions.merge(), merges these fields into the document (made if missing). */
    public Task<Void> set(Object data, SetOptions options) {
        return LocalDocuments.task(() -> {
            Map<String, Object> stored = LocalDocuments.read(path);
            Map<String, Object> merged = stored != null ? stored : new LinkedHashMap<>();
            LocalDocuments.merge(merged, LocalDocuments.toMap(data));
            LocalDocuments.write(path, merged);
            return null;
        });
    }

    /** Sets the given (dotted) fields of an existing document; fails if there is none. */
    public Task<Void> update(Map<String, Object> data) {
        return LocalDocuments.task(() -> {
            Map<String, Object> stored = LocalDocuments.read(path);
            if (stored == null) {
                throw new FirebaseFirestoreException("No document to update: " + getPath());
            }
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                LocalDocuments.put(stored, entry.getKey(), LocalDocuments.toValue(entry.getValue()));
            }
            LocalDocuments.write(path, stored);
            return null;
        });
    }

    /** update() with field names and values given in turn. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update.  There must be an even number of arguments that alternate between field names and values");
        }
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return LocalDocuments.task(() -> {
            LocalDocuments.delete(path);
            return null;
        });
    }
}
