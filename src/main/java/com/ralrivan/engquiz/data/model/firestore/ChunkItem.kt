/*
 * Holds one stored text chunk with its start and end times, text and translation; defaults on
 * every field allow no-argument construction.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class ChunkItem(
    @field:PropertyName("chunkId") var chunkId: String = "",
    @field:PropertyName("startTime") var startTime: Float = 0f,
    @field:PropertyName("endTime") var endTime: Float = 0f,
    @field:PropertyName("text") var text: String = "",
    @field:PropertyName("translation") var translation: String = ""
)
