/*
 * Holds a YouTube video's title, id and timed text lines as read from Firestore, and converts them
 * into the app's movie models.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class YoutubeDetailsItem(
    @PropertyName("data") val data: MutableList<YoutubeSubItem> = mutableListOf(),
    @PropertyName("title") val title: String = "",
    @PropertyName("videoId") val videoId: String = ""
) {
    /**
     * Each line becomes a chunk keyed by its index and ending at start plus duration, unless that
     * passes the next line's start: start 0, duration 5 and next start 3 give end 3. The last line
     * is never clipped.
     */
    fun toMovieDetailsModel() = MovieDetailsItem(
        data.mapIndexed { index, item ->
            ChunkItem(
                chunkId = index.toString(),
                startTime = item.start.toFloat(),
                endTime = (item.start.toFloat() + item.duration.toFloat())
                    .let { if (index < data.size - 1 && it > data[index + 1].start.toFloat()) data[index + 1].start.toFloat() else it },
                text = item.text
            )
        }.toMutableList()
    )

    /**
     * The video id fills both videoId and youtube; the item is marked as imported.
     */
    fun toMovieItem() = MovieItem(
        videoId = videoId,
        youtube = videoId,
        title = title,
        isImported = true,
    )
}
