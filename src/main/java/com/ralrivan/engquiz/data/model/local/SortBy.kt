/*
 * Lists eight sort orders, each paired with a fixed string value.
 */
package com.ralrivan.engquiz.data.model.local

enum class SortBy(val value: String) {
    DEFAULT("Default"),
    RATING("Rating"),
    A_Z("a_z"),
    Z_A("z_a"),
    RANDOM("random"),
    SORT_BY_LEVEL("level"),
    WATCH_LATER("Watch later"),
    WATCH_LATER_YOUTUBE("Watch later from youtube")
}
