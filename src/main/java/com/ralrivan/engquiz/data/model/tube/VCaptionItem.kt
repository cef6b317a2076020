/*
 * Holds one captioned video record as Gson reads it from JSON: video metadata such as title,
 * duration, level and YouTube links, plus the list of caption lines for that video.
 */
package com.ralrivan.engquiz.data.model.tube

import com.google.gson.annotations.SerializedName

/**
 * Gson matches serialized names case-sensitively, so the uppercase and lowercase CEFR keys fill
 * separate fields, each set only when that exact spelling appears.
 */
data class VCaptionItem(
    @SerializedName("accent")
    val accent: String,
    @SerializedName("captioned")
    val captioned: Boolean,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("durationText")
    val durationText: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("CEFRLevel")
    val cEFRLevel: String,
    @SerializedName("CEFRLevelTag")
    val cEFRLevelTag: String,
    @SerializedName("cefrLevel")
    val cefrLevel: String,
    @SerializedName("cefrLevelTag")
    val cefrLevelTag: String,
    @SerializedName("publishedAt")
    val publishedAt: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedAt")
    val updatedAt: Int,
    @SerializedName("youtubeId")
    val youtubeId: String,
    @SerializedName("youtubeUrl")
    val youtubeUrl: String,
    @SerializedName("ribbons")
    val ribbons: List<String>,
    @SerializedName("captionLines")
    val captionLines: List<VTextItem>
)
