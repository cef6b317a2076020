/*
 * Parcelable category that pairs an id and a system title with a string resource for its displayed
 * title.
 */
package com.ralrivan.engquiz.data.model.local

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(val id: Int = 0,
                        val systemTitle: String = "",
                        @StringRes val titleRes: Int = 0
) : Parcelable
