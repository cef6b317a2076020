/*
 * Pairs an example sentence, which can be reassigned, with its fixed translation.
 */
package app.dictionary.ui

data class WordExample(
    var example: String,
    val translation: String
)
