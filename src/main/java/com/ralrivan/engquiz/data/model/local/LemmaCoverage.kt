/*
 * Holds a map from string keys to float values, empty by default.
 */
package com.ralrivan.engquiz.data.model.local

data class LemmaCoverage(
    val map: Map<String, Float> = mapOf()
)
