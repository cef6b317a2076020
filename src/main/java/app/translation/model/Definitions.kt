/*
 * Holds a word's dictionary definitions grouped by part of speech, as read from JSON by Gson. Each
 * group maps one JSON key to its own list, and the list elements are left untyped, so they take
 * whatever shape the JSON gives them.
 */
package app.translation.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and any group
 * missing from the JSON stays an empty list. With Any as the element type, Gson builds maps,
 * lists, strings, numbers or booleans.
 */
data class Definitions(
    @SerializedName("verb")
    val verbs:ArrayList<Any> = ArrayList(),
    @SerializedName("noun")
    val nouns:ArrayList<Any> = ArrayList(),
    @SerializedName("article")
    val articles:ArrayList<Any> = ArrayList(),
    @SerializedName("abbreviation")
    val abbreviations:ArrayList<Any> = ArrayList(),
    @SerializedName("prefix")
    val prefixes:ArrayList<Any> = ArrayList(),
    @SerializedName("suffix")
    val suffixes:ArrayList<Any> = ArrayList(),
    @SerializedName("adjective")
    val adjectives:ArrayList<Any> = ArrayList(),
    @SerializedName("adverb")
    val adverbs:ArrayList<Any> = ArrayList(),
    @SerializedName("pronoun")
    val pronouns:ArrayList<Any> = ArrayList(),
    @SerializedName("conjunction")
    val conjunctions:ArrayList<Any> = ArrayList(),
    @SerializedName("preposition")
    val prepositions:ArrayList<Any> = ArrayList(),
    @SerializedName("interjection")
    val interjections:ArrayList<Any> = ArrayList(),
    @SerializedName("exclamation")
    val exclamations:ArrayList<Any> = ArrayList(),
    @SerializedName("phrase")
    val phrases:ArrayList<Any> = ArrayList(),
    @SerializedName("auxiliary verb")
    val auxiliaryVerbs:ArrayList<Any> = ArrayList(),
    @SerializedName("combining form")
    val combiningForms:ArrayList<Any> = ArrayList()
)
