// Stand-in for Cloud Firestore's FirebaseFirestoreSettings. The local document store has no
// cache, so the persistence setting is only taken.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder() {
        }

        public boolean isPersistenceEnabled() {
            return persistenceEnabled;
        }

        public void setPersistenceEnabled(boolean value) {
            persistenceEnabled = value;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
