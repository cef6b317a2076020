// Stand-in for Cloud Firestore's FieldPath: a path of field names into a document.
package com.google.firebase.firestore;

public final class FieldPath {
    private final String dotted;

    private FieldPath(String dotted) {
        this.dotted = dotted;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return new FieldPath(String.join(".", fieldNames));
    }

    @Override
    public String toString() {
        return dotted;
    }
}
