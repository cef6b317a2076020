package com.ralrivan.engquiz.data.model.firestore

import g.q.d.u.w_2

/**
 * start and duration stay text here and become floats only in toMovieDetailsModel.
 */
data class YoutubeSubItem(
    @w_2("start") val start: String = "",
    @w_2("duration") val duration: String = "",
    @w_2("text") val text: String = ""
)
