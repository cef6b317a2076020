/*
 * Wraps the list of text entries read from the JSON key data.
 */
package com.ralrivan.engquiz.data.model.tube

data class VVideoSubs(
    val data: List<VVideoSubItem>
)
