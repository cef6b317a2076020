package app.translation.model

import com.google.gson.annotations.SerializedName
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO

/**
 * Gson target for one translation lookup. Because every field has a default, missing fields come
 * out as empty strings or empty collections instead of null. Definitions, examples and both
 * transcriptions are kept but not read by toWordDbItem.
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
     * an empty score list.
     */
    fun toWordDbItem(): WordDbItem {
        val listOfWordTranslations = mutableListOf<WordTranslationDTO>()
        // Each wordType string matches the JSON key spelling used in Definitions, so a new group
        // should reuse that spelling. The emptiness check only skips work, since mapping an empty
        // list adds nothing.
        if (translations.verbs.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.verbs.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency, wordType = "verb", score = wordTranslation.word
                    )
                }
            )
        }
        if (translations.nouns.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.nouns.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency, wordType = "noun", score = wordTranslation.word
                    )
                }
            )
        }
        if (translations.articles.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.articles.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency, wordType = "article", score = wordTranslation.word
                    )
                }
            )
        }
        if (translations.abbreviations.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.abbreviations.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "abbreviation",
                        score = wordTranslation.word
                    )
                }
            )
        }
        if (translations.prefixes.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.prefixes.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "prefix",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.suffixes.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.suffixes.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "suffix",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.adjectives.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.adjectives.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "adjective",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.adverbs.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.adverbs.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "adverb",
                        score = wordTranslation.word
                    )
                }
            )
        }
        if (translations.pronouns.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.pronouns.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "pronoun",
                        score = wordTranslation.word
                    )
                }
            )
        }
        if (translations.conjunctions.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.conjunctions.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "conjunction",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.prepositions.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.prepositions.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "preposition",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.interjections.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.interjections.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "interjection",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.exclamations.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.exclamations.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "exclamation",
                        score = wordTranslation.word
                    )
                }
            )
        }

        if (translations.phrases.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.phrases.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "phrase",
                        score = wordTranslation.word
                    )
                }
            )
        }
        // The wordType keeps the space, the same as the "auxiliary verb" key in Definitions.
        if (translations.auxiliaryVerbs.isNotEmpty()) {
            listOfWordTranslations.addAll(
                translations.auxiliaryVerbs.map { wordTranslation ->
                    WordTranslationDTO(
                        uk = wordTranslation.frequency,
                        wordType = "auxiliary verb",
                        score = wordTranslation.word
                    )
                }
            )
        }
        // Every item built here gets id -1L, so the id cannot tell two results apart.
        return WordDbItem(
            id = -1L,
            wordEn = word,
            uk = translation,
            score = listOfWordTranslations
        )
    }
}
