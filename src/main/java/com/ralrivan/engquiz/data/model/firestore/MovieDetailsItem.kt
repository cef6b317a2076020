/*
 * Groups a mutable list of ChunkItem records with read-only keywords and a view count, all
 * defaulting to empty or zero.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class MovieDetailsItem(
    @field:PropertyName("items") val items: MutableList<ChunkItem> = mutableListOf(),
    @field:PropertyName("keywords") val keywords: List<String> = listOf(),
    @field:PropertyName("totalViewed") val totalViewed: Int = 0
)
