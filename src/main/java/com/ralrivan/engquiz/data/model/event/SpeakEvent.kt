/*
 * Pairs text with a locale, which is US English when omitted.
 */
package com.ralrivan.engquiz.data.model.event

import java.util.Locale

class SpeakEvent(val text: String, val locale: Locale = Locale.US)
