// Stand-in for Cloud Firestore: a document store on this machine (see LocalDocuments for where
// the documents lie and how; the system property firestore.dir points it at a folder).
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, LocalDocuments.segments(collectionPath));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, LocalDocuments.segments(documentPath));
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }
}
