/*
 * Pairs a Video with a local url string; it is not a data class, so equality is by reference.
 */
package com.ralrivan.engquiz.data.model.local

import com.ralrivan.engquiz.data.model.firestore.Video

class VideoInfo (val video: Video, val localUrl: String)
