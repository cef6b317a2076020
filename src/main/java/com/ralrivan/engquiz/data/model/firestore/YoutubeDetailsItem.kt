package com.ralrivan.engquiz.data.model.firestore

import g.q.d.u.w_2

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class YoutubeDetailsItem(
    @w_2("data") val data: MutableList<YoutubeSubItem> = mutableListOf(),
    @w_2("title") val title: String = "",
    @w_2("videoId") val videoId: String = ""
) {
    /**
     * Each end is start plus duration, cut back to the next start on overlap: start 1.0, duration
     * 3.0, next start 2.5 gives end 2.5. Ids are list indexes as text; toFloat throws unless start
     * and duration parse.
     */
    fun toMovieDetailsModel() = MovieDetailsItem(
        data.mapIndexed { index, item ->
            ChunkItem(
                id = index.toString(),
                start = item.start.toFloat(),
                end = (item.start.toFloat() + item.duration.toFloat())
                    .let { if (index < data.size - 1 && it > data[index + 1].start.toFloat()) data[index + 1].start.toFloat() else it },
                text = item.text
            )
        }.toMutableList()
    )

    /**
     * The video id fills both id and videoId.
     */
    fun toMovieItem() = MovieItem(
        id = videoId,
        videoId = videoId,
        title = title,
        isVideo = true,
    )
}
