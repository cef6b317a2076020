/*
 * Sort choice plus level and type filters, defaulting to DEFAULT and ALL.
 */
package com.ralrivan.engquiz.data.model.local

data class FilterInfo(
    val sortBy: SortBy = SortBy.DEFAULT,
    val level: LEVEL = LEVEL.ALL,
    val type: TYPE = TYPE.ALL,
) {
}
