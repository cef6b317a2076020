/*
 * Maps one sentence document from Firestore, with its word items, level, frequency and attached
 * VideoInfo.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName
import data.phrase.VideoInfo

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Firestore needs to
 * rebuild this object.
 */
data class SentenceComplexity(
    @PropertyName("id") val id: String = "",
    @PropertyName("text") val text: String = "",
    @PropertyName("words") val words: List<WordComplexityItem> = arrayListOf(),
    @PropertyName("maxLevel") var maxLevel: String = "",
    @PropertyName("frequency") var frequency: Int = 1,
    @PropertyName("order") var order: String = "",
    @PropertyName("wrds") var wrds: List<String> = arrayListOf(),
    @PropertyName("videoInfo") var videoInfo: VideoInfo = VideoInfo()
)
