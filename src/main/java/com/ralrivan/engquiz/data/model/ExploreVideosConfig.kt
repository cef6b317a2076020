/*
 * Holds a mutable list of VideoConfigItem entries, which is empty unless one is supplied.
 */
package com.ralrivan.engquiz.data.model

data class ExploreVideosConfig constructor(
    val items: MutableList<VideoConfigItem> = mutableListOf()
)
