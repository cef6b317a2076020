/*
 * Pairs an integer title with a mutable list of integer category ids, defaulting to zero and an
 * empty list.
 */
package com.ralrivan.engquiz.data.model.local

data class LessonItem(
    val title: Int = 0,
    val categoryIds: MutableList<Int> = mutableListOf()
)
