// Stand-in for Cloud Firestore's FirebaseFirestoreException: why a read or write of the local
// document store failed.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code {
        INVALID_ARGUMENT,
        NOT_FOUND,
        UNAVAILABLE
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
