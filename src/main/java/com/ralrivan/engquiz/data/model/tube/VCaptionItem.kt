package com.ralrivan.engquiz.data.model.tube

import g.q.f.t.b

/**
 * "CEFRLevel" and "cefrLevel" differ only in letter case, so each maps to its own field, and the
 * two tag keys do the same. Every field is declared non-null.
 */
data class VCaptionItem(
    @b("accent")
    val accent: String,
    @b("captioned")
    val captioned: Boolean,
    @b("duration")
    val duration: Int,
    @b("durationText")
    val durationText: String,
    @b("id")
    val id: Int,
    @b("imageUrl")
    val imageUrl: String,
    @b("level")
    val level: Int,
    @b("CEFRLevel")
    val cEFRLevel: String,
    @b("CEFRLevelTag")
    val cEFRLevelTag: String,
    @b("cefrLevel")
    val cefrLevel: String,
    @b("cefrLevelTag")
    val cefrLevelTag: String,
    @b("publishedAt")
    val publishedAt: Int,
    @b("title")
    val title: String,
    @b("updatedAt")
    val updatedAt: Int,
    @b("youtubeId")
    val youtubeId: String,
    @b("youtubeUrl")
    val youtubeUrl: String,
    @b("ribbons")
    val ribbons: List<String>,
    @b("captionLines")
    val captionLines: List<VTextItem>
)
