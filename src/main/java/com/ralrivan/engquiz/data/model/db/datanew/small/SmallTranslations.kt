/*
 * Groups one entry's translations into a separate list for each of eight parts of speech.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

/**
 * Each list is non-null, so a part of speech with no translations still needs a list.
 */
data class SmallTranslations(
    val noun: List<SmallPosTranslation>,
    val verb: List<SmallPosTranslation>,
    val adjective: List<SmallPosTranslation>,
    val adverb: List<SmallPosTranslation>,
    val preposition: List<SmallPosTranslation>,
    val pronoun: List<SmallPosTranslation>,
    val interjection: List<SmallPosTranslation>,
    val conjunction: List<SmallPosTranslation>
)
