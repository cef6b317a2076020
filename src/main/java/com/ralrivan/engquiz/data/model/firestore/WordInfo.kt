/*
 * Maps a Firestore word entry holding text, translation and definitions, and converts it into the
 * local database item type.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO

import com.google.firebase.firestore.PropertyName

data class WordInfo(
    @field:PropertyName("id")
    val id: String = "",

    @field:PropertyName("text")
    val text: String = "",

    @field:PropertyName("translation")
    val translation: String = "",

    @field:PropertyName("definitions")
    val definitions: List<String> = listOf()
) {
    /**
     * Fills the WordDbItem's id with -1L and five string columns with empty strings. Each
     * definition becomes a WordTopicDefinitionDTO that carries the word text. For example, text
     * "run" with definitions ["move fast", "operate"] gives two DTOs, both holding "run" and an
     * empty middle value.
     */
    fun toDatabaseModel(): WordDbItem {
        return WordDbItem(
            -1L,
            text,
            "",
            "",
            "",
            "",
            "",
            topicDefinitions = definitions.map { WordTopicDefinitionDTO(text, "", it) },
            translation = translation,
        )
    }
}
