/*
 * Maps a Firestore record that pairs a word with a level string; both default to empty.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class WordComplexityItem(
    @field:PropertyName("word")
    val word: String = "",

    @field:PropertyName("level")
    val level: String = ""
)
