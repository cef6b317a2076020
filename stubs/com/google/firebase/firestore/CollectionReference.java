// Stand-in for Cloud Firestore's CollectionReference: a folder of document files in the local
// document store (see LocalDocuments).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class CollectionReference extends Query {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        super(firestore, path);
        if (path.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + String.join("/", path) + " has " + path.size());
        }
    }

    public String getId() {
        return collectionPath.get(collectionPath.size() - 1);
    }

    public String getPath() {
        return String.join("/", collectionPath);
    }

    /** A new document with an id made up as Firestore makes them. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARACTERS.charAt(RANDOM.nextInt(ID_CHARACTERS.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        List<String> path = new ArrayList<>(collectionPath);
        path.addAll(LocalDocuments.segments(documentPath));
        return new DocumentReference(firestore, path);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        return reference.set(data).continueWith(task -> {
            task.getResult();
            return reference;
        });
    }
}
