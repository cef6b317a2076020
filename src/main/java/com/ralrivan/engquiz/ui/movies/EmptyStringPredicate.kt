/*
 * Predicate that is true for a zero-length string, false otherwise.
 */
package com.ralrivan.engquiz.ui.movies

internal object EmptyStringPredicate : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isEmpty()
    }
}
