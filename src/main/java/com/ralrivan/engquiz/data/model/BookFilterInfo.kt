/*
 * Bundles a book genre, level and type into one immutable value, with level falling back to ALL
 * when omitted.
 */
package com.ralrivan.engquiz.data.model

import com.ralrivan.engquiz.data.model.local.BOOK_GENRE
import com.ralrivan.engquiz.data.model.local.BOOK_LEVEL
import com.ralrivan.engquiz.data.model.local.BOOK_TYPE

data class BookFilterInfo constructor(
    val genre: BOOK_GENRE,
    val level: BOOK_LEVEL = BOOK_LEVEL.ALL,
    val currentBookType: BOOK_TYPE
)
