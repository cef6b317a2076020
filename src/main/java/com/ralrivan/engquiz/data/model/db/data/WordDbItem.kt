package com.ralrivan.engquiz.data.model.db.data

import android.annotation.SuppressLint
import android.os.Parcelable
import app.leaderboard.words.WordTranslationItem
import com.ralrivan.engquiz.data.model.db.datanew.WordPosFormsDTO
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check for a hand-written one is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class WordDbItem(
    var id: Long = 0,
    var text: String = "",
    val level: String = "",
    var ukSound: String = "",
    var usSound: String = "",
    var ukTranscription: String = "",
    var usTranscription: String = "",
    var forms: List<String> = emptyList(),
    val posForms: List<WordPosFormsDTO> = emptyList(),
    val topics: List<String> = emptyList(),
    var topicDefinitions: List<WordTopicDefinitionDTO> = emptyList(),
    var translation: String = "",
    var translations: List<WordTranslationDTO> = emptyList(),
    var examples: List<String> = emptyList(),
    var status: Int = 0
) : Parcelable {

    fun getMainDefinition(category: String): String {
        return topicDefinitions.find { it.w == category }?.def.orEmpty()
    }

    /**
     * A non-empty level wins; otherwise the lowest topic level is used, e.g. "b2" and "a1" give
     * "A1", or empty when there are none.
     */
    fun getMinLevel(): String {
        return if (level.isNotEmpty()) {
            level.uppercase(Locale.getDefault())
        } else {
            // Level codes sort so that the lowest one comes first.
            topicDefinitions.map { it.lvl.uppercase(Locale.getDefault()) }.sorted().firstOrNull().orEmpty()
        }
    }

    fun isHaveTranslation(): Boolean {
        return translation.isNotEmpty() || translations.isNotEmpty()
    }

    fun clearTranslations() {
        translation = ""
        translations = arrayListOf()
    }

    /**
     * Ignores this instance; fields other than id, text and translation keep their defaults.
     */
    fun createFromTranslation(word: String, translation: String): WordDbItem {
        return WordDbItem(id = -1L, text = word, translation = translation)
    }

    /**
     * Only the text and the single translation string carry over, not the translations list.
     */
    fun toDomain(): WordTranslationItem {
        return WordTranslationItem(
            word = text,
            translation = translation
        )
    }

    /**
     * Falls back to the word's own level when no topic definition matches the category.
     */
    fun getLevel(category: String): String {
        return topicDefinitions.find { it.w == category }?.lvl?.uppercase(Locale.getDefault())
            ?: level.uppercase(Locale.getDefault())
    }
}
