// Stand-in for Cloud Firestore's Kotlin extension on com.google.firebase.Firebase.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
