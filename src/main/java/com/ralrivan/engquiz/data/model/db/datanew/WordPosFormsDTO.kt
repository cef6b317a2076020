/*
 * Pairs a part-of-speech tag with its forms and parcels them by hand: writeToParcel writes pos
 * then frms, and CREATOR rebuilds the object through the Parcel constructor in that same order.
 */
package com.ralrivan.engquiz.data.model.db.datanew

import android.os.Parcel
import android.os.Parcelable

data class WordPosFormsDTO (
    val pos: String = "", val frms: List<String> = emptyList()
): Parcelable {
    /**
     * The read order must match writeToParcel, and each !! throws if a null comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pos)
        parcel.writeStringList(frms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WordPosFormsDTO> {
            override fun createFromParcel(parcel: Parcel): WordPosFormsDTO {
                return WordPosFormsDTO(parcel)
            }

            override fun newArray(size: Int): Array<WordPosFormsDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
