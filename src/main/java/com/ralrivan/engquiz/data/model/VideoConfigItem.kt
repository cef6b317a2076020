/*
 * Pairs a mutable string-to-int map with a Long pos, which default to empty and zero.
 */
package com.ralrivan.engquiz.data.model

data class VideoConfigItem constructor(
    val config: MutableMap<String, Int> = mutableMapOf(),
    val pos: Long = 0L
)
