/*
 * Stores a string t with an Int frq, which default to empty and zero, and parcels them as a string
 * followed by an int.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Parcel
import android.os.Parcelable

data class TranslateItem(
    val t: String = "",
    val frq: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t)
        parcel.writeInt(frq)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslateItem> = TranslateItemCreator()
    }

    class TranslateItemCreator : Parcelable.Creator<TranslateItem> {
        override fun createFromParcel(source: Parcel): TranslateItem {
            // Reads t and then frq, in the order they were written. frq comes from readInt and so
            // needs no null check, while a null t throws at !!.
            return TranslateItem(
                t = source.readString()!!,
                frq = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<TranslateItem?> {
            return arrayOfNulls(size)
        }
    }
}
