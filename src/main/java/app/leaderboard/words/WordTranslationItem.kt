/*
 * An immutable word and its translation, compared by both values.
 */
package app.leaderboard.words

data class WordTranslationItem(
    val word: String,
    val translate: String
)
