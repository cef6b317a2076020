package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class LeaderboardItem(
    @field: PropertyName("id") val id: String = "",
    @field: PropertyName("points") var points: Long = 0,
    @field: PropertyName("userName") var userName: String = "",
    @field: PropertyName("imgId") var imgId: String = ""
) {
    /** Set by the caller when the points beat the user's best; not stored. */
    var new_high_score: Boolean = false

    fun toMap(): Map<String, Any> {
        return mapOf(
            "id" to id,
            "points" to points,
            "userName" to userName,
            "imgId" to imgId
        )
    }
}
