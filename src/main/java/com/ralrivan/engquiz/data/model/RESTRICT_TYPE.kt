package com.ralrivan.engquiz.data.model

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based value.
 */
enum class RESTRICT_TYPE {
    GENERAL,
    AUDITION_GAME,
    WORD_VIDEOS,
    EXPLORE_VIDEOS,

    TRANSLATION_IN_BOOK,
    SENTENCE_TRANSLATION,
    ;

    /** The ads SDK's app key that AdActivity initializes with; the ads stand-in takes any key. */
    val ads: String get() = "appodeal-app-key"
}
