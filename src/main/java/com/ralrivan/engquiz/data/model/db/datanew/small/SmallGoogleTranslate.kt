/*
 * Bundles a word and its transcription with translation, definitions, examples and more
 * translations as plain data.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

data class SmallGoogleTranslate(
    val definitions: SmallDefinitions,
    val examples: List<String>,
    val translation: String,
    val translationTranscription: String,
    val translations: SmallTranslations,
    val word: String,
    val wordTranscription: String,
)
