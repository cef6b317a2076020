/*
 * Holds one word entry: its spelling, phonetic text, Phonetics list, origin and Meanings list.
 */
package com.ralrivan.engquiz.data.model.dictionaryapi

data class Json4Kotlin_Base(
    val word: String,
    val phonetic: String,
    val phonetics: List<Phonetics>,
    val origin: String,
    val meanings: List<Meanings>
)
