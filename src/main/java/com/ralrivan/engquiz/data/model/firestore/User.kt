/*
 * Maps a user document in Firestore to a Kotlin object, binding each property to the same-named
 * field. Every parameter has a default, which gives the no-argument constructor that Firestore's
 * mapping needs.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.Timestamp

import com.google.firebase.firestore.PropertyName

/**
 * Timestamp.now() runs on each construction, so a user built without a timestamp holds the time it
 * was created.
 */
data class User(
    @field:PropertyName("userId")
    val userId: String = "",
    @field:PropertyName("userName")
    var userName: String = "",
    @field:PropertyName("points")
    var points: Float = 0f,
    @field:PropertyName("country")
    var country: String = "",
    @field:PropertyName("timestamp")
    var timestamp: Timestamp = Timestamp.now(),
    @field:PropertyName("gameCount")
    var gameCount: Int = 0,
    @field:PropertyName("gameRestricted")
    var gameRestricted: Boolean = false,
    @field:PropertyName("nickname")
    var nickname: String = "",
    @field:PropertyName("imgId")
    var imgId: String = ""
)
