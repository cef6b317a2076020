/*
 * Immutable record of a book's url, title and author strings, none of which has a default.
 */
package com.ralrivan.engquiz.data.model.local

data class LocalBookItem(
    val url: String,
    val title: String,
    val author: String,
)
