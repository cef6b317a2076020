/*
 * Maps a Firestore record holding an id, a URL and an image URL.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class SiteItem(
    @PropertyName("id") var id: String = "",
    @PropertyName("url") var url: String = "",
    @PropertyName("imgUrl") var imgUrl: String = ""
)
