/*
 * One timed text line from Firestore; YoutubeDetailsItem parses start and duration as floats.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class YoutubeSubItem(
    @PropertyName("start") val start: String = "",
    @PropertyName("duration") val duration: String = "",
    @PropertyName("text") val text: String = ""
)
