// Stand-in for Cloud Firestore's SetOptions: set() either replaces a document or merges into it.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** set() with these options merges the given fields into the document. */
    public static SetOptions merge() {
        return MERGE;
    }
}
