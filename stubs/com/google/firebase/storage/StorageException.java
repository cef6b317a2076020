// Stand-in for Firebase Storage's StorageException: why a transfer from the local file store
// failed.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    StorageException(String message) {
        super(message);
    }
}
