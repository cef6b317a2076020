// Stand-in for Cloud Firestore's FirebaseFirestoreException: why a read or write of the local
// document store failed.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
