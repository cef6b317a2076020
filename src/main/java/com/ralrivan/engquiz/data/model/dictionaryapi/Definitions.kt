/*
 * Holds one definition with its example, synonyms and antonyms; only example is reassignable.
 */
package com.ralrivan.engquiz.data.model.dictionaryapi

data class Definitions(
    val definition: String,
    var example: String,
    val synonyms: List<String>,
    val antonyms: List<String>
)
