/*
 * Groups one part of speech with its list of Definitions entries.
 */
package com.ralrivan.engquiz.data.model.dictionaryapi

data class Meanings(
    val partOfSpeech: String,
    val definitions: List<Definitions>
)
