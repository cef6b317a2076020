/*
 * Carries three strings, w, lvl and def, and parcels them by hand, with CREATOR rebuilding the
 * object through the Parcel constructor.
 */
package com.ralrivan.engquiz.data.model.db.datanew

import android.os.Parcel
import android.os.Parcelable

data class WordTopicDefinitionDTO(
    val w: String, val lvl: String, val def: String
): Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; since all are strings,
     * swapping two lines would silently swap values rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(w)
        dest.writeString(lvl)
        dest.writeString(def)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WordTopicDefinitionDTO> {
            override fun createFromParcel(source: Parcel): WordTopicDefinitionDTO {
                return WordTopicDefinitionDTO(source)
            }

            override fun newArray(size: Int): Array<WordTopicDefinitionDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
