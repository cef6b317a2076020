/*
 * Wraps the list of video entries read from the JSON key items.
 */
package com.ralrivan.engquiz.data.model.tube

data class VVideoListResponse(
    val items: List<VVideoItem> = ArrayList(),
)
