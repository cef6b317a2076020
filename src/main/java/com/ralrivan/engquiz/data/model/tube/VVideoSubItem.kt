/*
 * Holds one text entry parsed from JSON by Gson, with its level tags, exam labels and definition
 * entries.
 */
package com.ralrivan.engquiz.data.model.tube

import com.google.gson.annotations.SerializedName

/**
 * Upper-case and lower-case level keys fill separate fields, so both JSON spellings are read.
 */
data class VVideoSubItem(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("CEFRLevel") val cEFRLevel: String,
    @SerializedName("CEFRLevelTag") val cEFRLevelTag: String,
    @SerializedName("cefrLevel") val cefrLevel: String,
    @SerializedName("cefrLevelTag") val cefrLevelTag: String,
    @SerializedName("examLabels") val examLabels: List<String>,
    @SerializedName("definitions") val definitions: List<VDefinitionItem>
)
