// Stand-in for Cloud Firestore's Source. Every source reads the local document files.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER
}
