/*
 * Maps content categories to lowercase hyphenated slug strings held in value.
 */
package com.ralrivan.engquiz.data.model.local

enum class TYPE(val value: String) {
    /**
     * ALL is the only entry whose value is an empty string.
     */
    ALL(""),
    BUSINESS("business-and-finance"),
    LEARNING("learning"),
    ARTS("arts-and-entertainment"),
    MUSIC("music"),
    ANIMATION("animation"),
    NEWS("news-and-current-affairs"),
    KIDS("kids"),
    LEISURE("leisure-and-travel"),
    SCIENCE("science-and-technology"),
    HEALTH("health-and-wellness"),

}
