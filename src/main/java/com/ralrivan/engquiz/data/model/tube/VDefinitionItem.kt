/*
 * Holds one dictionary entry read from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation. It carries the word's inflected forms, several pronunciation strings
 * and their MP3 strings, the part of speech in short and full form, an English example, and
 * definitions in English, Chinese (traditional and simplified), Japanese and Vietnamese.
 */
package com.ralrivan.engquiz.data.model.tube

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use all 22 properties, so two entries sharing a
 * meaningId but differing in any text are unequal.
 */
data class VDefinitionItem (
    @SerializedName("termFrequency")
    val termFrequency : Int,
    @SerializedName("pronunciationUk")
    val pronunciationUk : String,
    @SerializedName("pronunciationUs")
    val pronunciationUs : String,
    @SerializedName("pronunciationKk")
    val pronunciationKk : String,
    @SerializedName("wordPlural")
    val wordPlural : String,
    @SerializedName("wordPast")
    val wordPast : String,
    @SerializedName("wordDone")
    val wordDone : String,
    @SerializedName("wordIng")
    val wordIng : String,
    @SerializedName("wordThird")
    val wordThird : String,

    @SerializedName("meaningId")
    val meaningId : Int,
    @SerializedName("pronunciationIpa")
    val pronunciationIpa : String,
    @SerializedName("pos")
    val pos : String,
    @SerializedName("posFullName")
    val posFullName : String,
    @SerializedName("englishExample")
    val englishExample : String,
    @SerializedName("englishDefinition")
    val englishDefinition : String,
    @SerializedName("chineseTraditionalDefinition")
    val chineseTraditionalDefinition : String,
    @SerializedName("chineseSimplifiedDefinition")
    val chineseSimplifiedDefinition : String,
    @SerializedName("japaneseDefinition")
    val japaneseDefinition : String,
    @SerializedName("vietnameseDefinition")
    val vietnameseDefinition : String,
    @SerializedName("pronunciationUkMp3")
    val pronunciationUkMp3 : String,
    @SerializedName("pronunciationUsMp3")
    val pronunciationUsMp3 : String,
    @SerializedName("pronunciationTtsMp3")
    val pronunciationTtsMp3 : String
)
