// Stand-in for Firebase Auth's FirebaseUser: the user recorded on this machine by the FirebaseAuth
// stand-in.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final boolean anonymous;

    FirebaseUser(String uid, String displayName, boolean anonymous) {
        this.uid = uid;
        this.displayName = displayName;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public String toString() {
        return "FirebaseUser(uid=" + uid + ", anonymous=" + anonymous + ")";
    }
}
