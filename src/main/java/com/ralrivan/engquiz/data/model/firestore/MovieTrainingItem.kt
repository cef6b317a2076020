/*
 * Models one Firestore word entry with a frequency, a sort order and linked chunk ids.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

/**
 * Each instance gets its own new empty chunksIds list.
 */
data class MovieTrainingItem(
    @PropertyName("id") val id: String = "",
    @PropertyName("word") val word: String = "",
    @PropertyName("frq") var frq: Double = 0.0,
    @PropertyName("chunksIds") val chunksIds: MutableList<String> = mutableListOf(),
    @PropertyName("order") var order: Int = 0,
)
