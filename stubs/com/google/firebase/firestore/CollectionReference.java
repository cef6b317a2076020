// Stand-in for Cloud Firestore's CollectionReference: a folder of document files in the local
// document store (see LocalDocuments).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        super(firestore, path);
        if (path.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + String.join("/", path) + " has " + path.size());
        }
    }

    public DocumentReference document(String documentPath) {
        List<String> path = new ArrayList<>(collectionPath);
        path.addAll(LocalDocuments.segments(documentPath));
        return new DocumentReference(firestore, path);
    }
}
