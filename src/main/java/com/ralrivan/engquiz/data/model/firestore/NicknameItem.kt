/*
 * Holds one Firestore nickname with its id and order; because every field has a default, Kotlin
 * also emits a no-argument constructor.
 */
package com.ralrivan.engquiz.data.model.firestore

import com.google.firebase.firestore.PropertyName

data class NicknameItem(
    @PropertyName("id") val id: String = "",
    @PropertyName("nickname") var nickname: String = "",
    @PropertyName("order") val order: Int = 0,
)
