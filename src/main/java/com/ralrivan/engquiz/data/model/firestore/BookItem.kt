/*
 * Maps a stored book record onto Kotlin fields, each tied to its stored name by PropertyName.
 * Every field has a default, so Firestore can build the class without arguments before filling it.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class BookItem(

    @field: PropertyName("documentId") var documentId: String = "",
    @field: PropertyName("title") val title: String = "",
    @field: PropertyName("author") val author: String = "",
    @field: PropertyName("level") val level: String = "",
    @field: PropertyName("epub") val epub: String = "",
    @field: PropertyName("image") val image: String = "",
    @field: PropertyName("desc") val desc: String = "",
    @field: PropertyName("rating") var rating: Long = 0,
    @field: PropertyName("genre") val genre: MutableList<String> = mutableListOf(),
    @field: PropertyName("adopted") val adopted: Boolean = false,
    @field: PropertyName("published") var published: Boolean = false,
) {

    /**
     * Returns true only for a level of exactly "-1"; any other level, including the empty default,
     * gives false.
     */
    fun isLocal(): Boolean {
        return level == "-1"
    }
}
