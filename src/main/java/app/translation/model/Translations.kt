/*
 * Gson model for translations grouped by part of speech, where each JSON key names a word class
 * and maps to a list of TranslationEntry objects.
 */
package app.translation.model

import com.google.gson.annotations.SerializedName
import translation.entry.TranslationEntry

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can call, and
 * a key missing from the JSON then leaves its list empty rather than null. The JSON key "auxiliary
 * verb" contains a space, so only its SerializedName binds it to auxiliaryVerb.
 */
data class Translations(

    @SerializedName("verb") val verb: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("noun") val noun: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("article") val article: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("abbreviation") val abbreviation: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("prefix") val prefix: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("suffix") val suffix: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("adjective") val adjective: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("adverb") val adverb: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("pronoun") val pronoun: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("conjunction") val conjunction: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("preposition") val preposition: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("interjection") val interjection: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("exclamation") val exclamation: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("phrase") val phrase: ArrayList<TranslationEntry> = arrayListOf(),
    @SerializedName("auxiliary verb") val auxiliaryVerb: ArrayList<TranslationEntry> = arrayListOf()

)
