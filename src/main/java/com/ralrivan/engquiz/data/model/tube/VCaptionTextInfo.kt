package com.ralrivan.engquiz.data.model.tube

import g.q.f.t.b

/**
 * captionId is kept separate from this entry's own id.
 */
data class VCaptionTextInfo(
    @b("id")
    val id: Int,
    @b("captionId")
    val captionId: Int,
    @b("text")
    val text: String
)
