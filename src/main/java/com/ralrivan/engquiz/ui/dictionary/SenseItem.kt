/*
 * Carries one sense entry of exm, grm, lvl, sns, snsT, syn and a list of TopicItem, and makes it
 * Parcelable by hand. writeToParcel and SenseItemCreator share one fixed field order. tpcs is
 * written as a count followed by each TopicItem's own two strings, and it is read back through
 * TopicItem.CREATOR.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Parcel
import android.os.Parcelable

data class SenseItem(
    val exm: List<String>,
    val grm: String,
    val lvl: String,
    val sns: String,
    val snsT: String,
    val syn: String,
    val tpcs: List<TopicItem>
) : Parcelable {
    /**
     * Builds an instance whose strings and lists are all empty.
     */
    constructor(): this(emptyList(), "", "", "", "", "", emptyList())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(exm)
        parcel.writeString(grm)
        parcel.writeString(lvl)
        parcel.writeString(sns)
        parcel.writeString(snsT)
        parcel.writeString(syn)
        parcel.writeInt(tpcs.size)
        tpcs.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SenseItem> = SenseItemCreator()
    }

    class SenseItemCreator : Parcelable.Creator<SenseItem> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The topic count sizes the list
         * and drives the loop, so zero gives an empty list. Any null string or list that is read
         * triggers a NullPointerException through !!.
         */
        override fun createFromParcel(source: Parcel): SenseItem {
            val examples = source.createStringArrayList()
            val grammar = source.readString()
            val level = source.readString()
            val senses = source.readString()
            val senseTranslation = source.readString()
            val synonyms = source.readString()
            val topicSize = source.readInt()
            val topics = ArrayList<TopicItem>(topicSize)
            for (i in 0 until topicSize) {
                topics.add(TopicItem.CREATOR.createFromParcel(source))
            }
            return SenseItem(
                exm = examples!!,
                grm = grammar!!,
                lvl = level!!,
                sns = senses!!,
                snsT = senseTranslation!!,
                syn = synonyms!!,
                tpcs = topics
            )
        }

        override fun newArray(size: Int): Array<SenseItem?> {
            return arrayOfNulls(size)
        }
    }
}
