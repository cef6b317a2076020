// Stand-in for Cloud Firestore's ktx extensions: Firebase.firestore and firestoreSettings { }.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings {
    val builder = FirebaseFirestoreSettings.Builder()
    builder.init()
    return builder.build()
}
