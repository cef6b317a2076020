/*
 * Maps one JSON caption text entry: its own id, a captionId and the text.
 */
package com.ralrivan.engquiz.data.model.tube

import com.google.gson.annotations.SerializedName

data class VCaptionTextInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("captionId")
    val captionId: Int,
    @SerializedName("text")
    val text: String
)
