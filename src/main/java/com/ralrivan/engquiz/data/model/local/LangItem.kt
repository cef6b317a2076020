/*
 * A language name paired with its language code.
 */
package com.ralrivan.engquiz.data.model.local

data class LangItem(val lang: String, val langCode: String)
