/*
 * Pairs one definition and one example sentence with the word's grouped synonyms.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

data class SmallWord(
    val definition: String,
    val example: String,
    val synonyms: SmallSynonyms
)
