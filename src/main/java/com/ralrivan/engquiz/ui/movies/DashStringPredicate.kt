/*
 * Matches only a string that is exactly a single dash character.
 */
package com.ralrivan.engquiz.ui.movies

internal object DashStringPredicate : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1 == "-"
    }
}
