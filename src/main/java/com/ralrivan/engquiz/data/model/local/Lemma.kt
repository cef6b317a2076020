/*
 * Holds a text and its level, kept as a plain string.
 */
package com.ralrivan.engquiz.data.model.local

data class Lemma(val text: String = "", val level: String = ""){
}
