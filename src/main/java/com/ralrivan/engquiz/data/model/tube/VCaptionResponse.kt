/*
 * Wraps a single caption item under the JSON key data.
 */
package com.ralrivan.engquiz.data.model.tube

data class VCaptionResponse(
    val data: VCaptionItem
)
