/*
 * Maps a video document in Firestore to a Kotlin object, binding each property to the same-named
 * field. Every parameter has a default, so Firestore can build it without arguments.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

/**
 * This is a plain class rather than a data class, so instances compare by identity and have no
 * copy method. If a field is missing from the document, timestamp, startPos and endPos stay at -1
 * and complexity stays at 1.
 */
class Video(
    @field:PropertyName("id")
    var id: String = "",
    @field:PropertyName("text")
    var text: String = "",
    @field:PropertyName("clearedText")
    var clearedText: String = "",
    @field:PropertyName("translatedText")
    val translatedText: String = "",
    @field:PropertyName("url")
    var url: String = "",
    @field:PropertyName("timestamp")
    var timestamp: Long = -1,
    @field:PropertyName("videoInfo")
    var videoInfo: String = "",
    @field:PropertyName("speed")
    var speed: Double = 0.0,
    @field:PropertyName("complexity")
    var complexity: Int = 1,
    @field:PropertyName("words")
    var words: List<String> = listOf(),
    @field:PropertyName("firstLetters")
    var firstLetters: List<String> = listOf(),
    @field:PropertyName("startPos")
    var startPos: Long = -1,
    @field:PropertyName("endPos")
    var endPos: Long = -1,
)
