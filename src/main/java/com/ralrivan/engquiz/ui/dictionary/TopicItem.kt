/*
 * Holds a tpc and lvl string pair that defaults to empty and is written to a Parcel as two strings
 * in field order.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Parcel
import android.os.Parcelable

data class TopicItem(
    val tpc: String = "",
    val lvl: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tpc)
        parcel.writeString(lvl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicItem> = TopicItemCreator()
    }

    class TopicItemCreator : Parcelable.Creator<TopicItem> {
        override fun createFromParcel(source: Parcel): TopicItem {
            // Named arguments are evaluated in source order, so tpc is read before lvl, which
            // matches writeToParcel. A null from either read throws at !!.
            return TopicItem(
                tpc = source.readString()!!,
                lvl = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicItem?> {
            return arrayOfNulls(size)
        }
    }
}
