/*
 * Pairs one phonetic text string with its audio string.
 */
package com.ralrivan.engquiz.data.model.dictionaryapi

data class Phonetics(
    val text: String,
    val audio: String
)
