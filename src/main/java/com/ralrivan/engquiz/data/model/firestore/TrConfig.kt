/*
 * Maps a Firestore configuration document with two link strings, their patterns and working flags.
 * Its getters hand back the links unchanged.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class TrConfig(
    @PropertyName("sl") var sl: String = "",
    @PropertyName("wv") var wv: String = "",
    @PropertyName("gt") var gt: String = "",
    @PropertyName("wvPattern") var wvPattern: String = "",
    @PropertyName("gtPattern") var gtPattern: String = "",
    @PropertyName("isWvWorking") var isWvWorking: Boolean = false,
    @PropertyName("isGtWorking") var isGtWorking: Boolean = false,
    @PropertyName("gtResultIndex") var gtResultIndex: Long = 1L,
) {
    val wvLink : String
    get() {
        // toLink returns the string itself, so wvLink always equals wv.
        return wv.toLink()
    }

    val gtLink : String
        get() {
            return gt.toLink()
        }

    /**
     * The link as a URL format string; conf/item stores the links in that plain form.
     */
    private fun String.toLink(): String = this

    fun isEmpty(): Boolean{
        // True only when both links are empty; patterns and flags are not checked.
        return wv.isEmpty() && gt.isEmpty()
    }

    fun isWVFlow(): Boolean{
        return isWvWorking
    }
}
