/*
 * Holds one video entry parsed from JSON by Gson, each field bound to the key named in its
 * annotation.
 */
package com.ralrivan.engquiz.data.model.tube

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default value.
 */
data class VVideoItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("youtubeId") val youtubeId: String = "",
    @SerializedName("accent") val accent: String = "",
    @SerializedName("cefrLevel") val cefrLevel: String = "",
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("durationText") val durationText: String = "",
    @SerializedName("totalViewed") val totalViewed: Int = 0,
    @SerializedName("isTranslated") val isTranslated: Boolean = false,
)
