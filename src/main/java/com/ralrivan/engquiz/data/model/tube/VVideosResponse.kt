/*
 * Outer response whose data key holds the object that carries the video list.
 */
package com.ralrivan.engquiz.data.model.tube

data class VVideosResponse(
    val data: VVideoListResponse,
)
