/*
 * Pairs a mutable string-to-integer map with a position; the map reference is stored as given, not
 * copied.
 */
package com.ralrivan.engquiz.data.model.local

data class UploadConfig(val config: MutableMap<String, Int>, val pos: Int)
