package translation.entry

/**
 * One translation of a word for a part of speech, with how often it is used (higher is more
 * frequent). Gson fills it from the translations lists of a lookup result.
 */
data class TranslationEntry(
    val frequency: Int = 0,
    val word: String = ""
)
