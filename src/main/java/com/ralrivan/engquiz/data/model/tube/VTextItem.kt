/*
 * One timed caption line parsed from JSON: its start, its duration and nested VCaptionTextInfo
 * text.
 */
package com.ralrivan.engquiz.data.model.tube

import com.google.gson.annotations.SerializedName

data class VTextItem (
    @SerializedName("startAt")
    val startAt : Float,
    @SerializedName("duration")
    val duration : Float,
    @SerializedName("originalText")
    val originalText : VCaptionTextInfo
)
