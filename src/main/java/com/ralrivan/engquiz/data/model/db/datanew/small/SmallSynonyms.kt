/*
 * Holds a word's synonyms in four lists, one for each register.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

data class SmallSynonyms(
    val archaic: List<String>,
    val informal: List<String>,
    val normal: List<String>,
    val rare: List<String>,
)
