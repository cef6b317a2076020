/*
 * Models one translation lookup read from JSON: the word, its main translation, both
 * transcriptions, translations and definitions grouped by part of speech, and example sentences.
 * toWordDbItem turns it into a WordDbItem using only word, translation and the grouped
 * translations; transcriptions, definitions and examples are not carried over. Each element of a
 * Translations group supplies a frequency and a word to one WordTranslationDTO.
 */
package app.translation.model

import com.google.gson.annotations.SerializedName
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO

/**
 * All properties default to empty values, so keys absent from the JSON leave those defaults in
 * place, and each SerializedName key matches its property name.
 */
data class GoogleTranslateItem(
    @SerializedName("word")
    val word: String = "",
    @SerializedName("translation")
    val translation: String = "",
    @SerializedName("wordTranscription")
    val wordTranscription: String = "",
    @SerializedName("translationTranscription")
    val translationTranscription: String = "",
    @SerializedName("translations")
    val translations: Translations = Translations(),
    @SerializedName("definitions")
    val definitions: Definitions = Definitions(),
    @SerializedName("examples")
    val examples: ArrayList<String> = ArrayList()
) {

    /**
     * Flattens the per-part-of-speech translation lists into one list of WordTranslationDTO, each
     * entry tagged with a wordType string. Groups always appear in this fixed order: verb, noun,
     * article, abbreviation, prefix, suffix, adjective, adverb, pronoun, conjunction, preposition,
     * interjection, exclamation, phrase, auxiliary verb. Within a group, entries keep the order of
     * the source list. If every list is empty, the result still carries word and translation, with
     * an empty translations list.
     */
    fun toWordDbItem(): WordDbItem {
        // Each block below appends to this list, so the order of the blocks sets where each group
        // lands in the result.
        val listOfWordTranslations = mutableListOf<WordTranslationDTO>()
        // Each source entry becomes one WordTranslationDTO, with its frequency passed as w, a
        // literal part-of-speech label as t and its word as trsl. The label spellings match the
        // JSON keys used in Definitions.
        if (translations.verb.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.verb.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency, t = "verb", trsl = wordTranslation.word
                    )
                }
            )
        }
        // Example: with two verb entries and one noun entry, the list is [verb 1, verb 2, noun 1]
        // and its size is 3, because nouns always follow all verbs.
        if (translations.noun.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.noun.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency, t = "noun", trsl = wordTranslation.word
                    )
                }
            )
        }
        if (translations.article.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.article.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency, t = "article", trsl = wordTranslation.word
                    )
                }
            )
        }
        if (translations.abbreviation.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.abbreviation.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "abbreviation",
                        trsl = wordTranslation.word
                    )
                }
            )
        }
        if (translations.prefix.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.prefix.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "prefix",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        // A group with no entries adds nothing and leaves no placeholder, so an entry's position
        // in the result depends on how many earlier groups were filled.
        if (translations.suffix.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.suffix.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "suffix",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        if (translations.adjective.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.adjective.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "adjective",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        if (translations.adverb.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.adverb.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "adverb",
                        trsl = wordTranslation.word
                    )
                }
            )
        }
        if (translations.pronoun.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.pronoun.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "pronoun",
                        trsl = wordTranslation.word
                    )
                }
            )
        }
        // The mapping is the same in every block and only the source list and the label change, so
        // a new group needs its own block with both set.
        if (translations.conjunction.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.conjunction.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "conjunction",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        if (translations.preposition.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.preposition.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "preposition",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        if (translations.interjection.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.interjection.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "interjection",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        if (translations.exclamation.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.exclamation.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "exclamation",
                        trsl = wordTranslation.word
                    )
                }
            )
        }

        // The word is passed to trsl exactly as it appears, with no splitting, even when a phrase
        // holds several words.
        if (translations.phrase.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.phrase.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "phrase",
                        trsl = wordTranslation.word
                    )
                }
            )
        }
        // This label contains a space, matching the JSON key "auxiliary verb". This is the last
        // group appended, so its entries always end the list.
        if (translations.auxiliaryVerb.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.auxiliaryVerb.map { wordTranslation ->
                    WordTranslationDTO(
                        w = wordTranslation.frequency,
                        t = "auxiliary verb",
                        trsl = wordTranslation.word
                    )
                }
            )
        }
        // Every converted item gets id -1L. Word and translation pass through unchanged, so both
        // stay empty strings when the JSON lacked them.
        return WordDbItem(
            id = -1L,
            text = word,
            translation = translation,
            translations = listOfWordTranslations
        )
    }
}
