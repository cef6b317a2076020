/*
 * Pairs a translation string tr with an integer frq, both with defaults, and parcels them by hand;
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.ralrivan.engquiz.data.model.db.datanew.small

import android.os.Parcel
import android.os.Parcelable

data class SmallPosTranslation(
    val frq: Int = 0,
    val tr: String = ""
): Parcelable {
    /**
     * Reads the Int before the String to mirror writeToParcel, and the !! throws if the string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(frq)
        parcel.writeString(tr)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmallPosTranslation> {
            override fun createFromParcel(parcel: Parcel): SmallPosTranslation {
                return SmallPosTranslation(parcel)
            }

            override fun newArray(size: Int): Array<SmallPosTranslation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
