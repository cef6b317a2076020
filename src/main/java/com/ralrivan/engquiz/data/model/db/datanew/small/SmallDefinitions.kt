/*
 * Groups SmallWord lists under eight part-of-speech fields, one list each, with no parceling code.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

data class SmallDefinitions(
    val noun: List<SmallWord>,
    val verb: List<SmallWord>,
    val adjective: List<SmallWord>,
    val adverb: List<SmallWord>,
    val preposition: List<SmallWord>,
    val pronoun: List<SmallWord>,
    val interjection: List<SmallWord>,
    val conjunction: List<SmallWord>
)
