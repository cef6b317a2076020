/*
 * Holds one movie record read from or written to Firestore: text, duration, a timestamp, link
 * fields, category, level, view and like counters and a random id, plus two flags, isWatchLater
 * and isImported, that carry no PropertyName annotation.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; timestamp
 * defaults to the moment each instance is built.
 */
data class MovieItem(
    @PropertyName("videoId") var videoId: String = "",
    @PropertyName("title") val title: String = "",
    @PropertyName("description") val description: String = "",
    @PropertyName("duration") val duration: Int = 0,
    @PropertyName("timestamp") val timestamp: Timestamp = Timestamp.now(),
    @PropertyName("imdb") var imdb: String = "",
    @PropertyName("youtube") var youtube: String = "",
    @PropertyName("category") var category: String = "",
    @PropertyName("level") var level: String = "",
    @PropertyName("viewedCount") var viewedCount: Int = 0,
    @PropertyName("likeCount") var likeCount: Int = 0,
    @PropertyName("randomId") var randomId: Long = 0L,
    var isWatchLater: Boolean = false,
    var isImported: Boolean = false,
)
