/*
 * Immutable holder for a single word string, with no behavior.
 */
package com.ralrivan.engquiz.data.model.event

class EmptyTranslationEvent(val word: String)
