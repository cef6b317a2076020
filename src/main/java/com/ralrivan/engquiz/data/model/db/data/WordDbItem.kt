package com.ralrivan.engquiz.data.model.db.data

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.leaderboard.words.WordTranslationItem
import com.ralrivan.engquiz.data.model.db.datanew.WordPosFormsDTO
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO
import java.util.Locale
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Entity(tableName = "WordDbItem")
data class WordDbItem(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "txt") var text: String = "",
    @ColumnInfo(name = "lvl") val level: String = "",
    @ColumnInfo(name = "ukS") var ukSound: String = "",
    @ColumnInfo(name = "usS") var usSound: String = "",
    @ColumnInfo(name = "ukT") var ukTranscription: String = "",
    @ColumnInfo(name = "usT") var usTranscription: String = "",
    @ColumnInfo(name = "frms") var forms: List<String> = emptyList(),
    @ColumnInfo(name = "posFrms") val posForms: List<WordPosFormsDTO> = emptyList(),
    @ColumnInfo(name = "tpcs") val topics: List<String> = emptyList(),
    @ColumnInfo(name = "tpcsDef") var topicDefinitions: List<WordTopicDefinitionDTO> = emptyList(),
    @ColumnInfo(name = "tr") var translation: String = "",
    @ColumnInfo(name = "trs") var translations: List<WordTranslationDTO> = emptyList(),
    @ColumnInfo(name = "ex") var examples: List<String> = emptyList(),
    @ColumnInfo(name = "st") var status: Int = 0
) : Parcelable {

    fun getMainDefinition(category: String): String {
        // Returns an empty string when no definition has w equal to the category, or when the
        // matching entry's def is null.
        return topicDefinitions.find { it.w == category }?.def.orEmpty()
    }

    /**
     * A non-empty level always wins; otherwise the smallest uppercased topic level is used, e.g.
     * level "" with topic levels "b2" and "a1" gives "A1", and no topic definitions gives "".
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
        // Both fields are cleared together so that isHaveTranslation returns false afterwards.
        translations = arrayListOf()
    }

    /**
     * Ignores the receiver's fields and builds a fresh item with id -1, the given word and
     * translation, and defaults for everything else.
     */
    fun createFromTranslation(word: String, translation: String): WordDbItem {
        return WordDbItem(id = -1L, text = word, translation = translation)
    }

    fun toDomain(): WordTranslationItem {
        return WordTranslationItem(
            word = text,
            translate = translation
        )
    }

    /**
     * The first topic entry matching the category supplies the level, e.g. lvl "b1" gives "B1";
     * with no match the word-wide level is used, with no fallback to other topics, so it may be
     * "".
     */
    fun getLevel(category: String): String {
        return topicDefinitions.find { it.w == category }?.lvl?.uppercase(Locale.getDefault())
            ?: level.uppercase(Locale.getDefault())
    }
}
