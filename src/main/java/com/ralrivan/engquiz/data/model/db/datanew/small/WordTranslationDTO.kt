/*
 * Holds one translation record as a Parcelable, with Parcelize generating the parceling code.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordTranslationDTO(
    val w: Int = 0,
    val t: String,
    val trsl: String,
) : Parcelable
