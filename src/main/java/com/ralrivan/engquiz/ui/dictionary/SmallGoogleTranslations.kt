/*
 * Pairs a pos string with a list of TranslateItem and flattens both into a Parcel. The writer
 * stores pos, then the list size, then each item's fields. The creator reads the same sequence and
 * uses the size to call TranslateItem.CREATOR that many times.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields default to empty, so SmallGoogleTranslations() yields an empty pos and no
 * translations.
 */
data class SmallGoogleTranslations(
    val pos: String = "",
    val trns: List<TranslateItem> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pos)
        parcel.writeInt(trns.size)
        trns.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallGoogleTranslations> =
            SmallGoogleTranslationsCreator()
    }

    class SmallGoogleTranslationsCreator : Parcelable.Creator<SmallGoogleTranslations> {
        /**
         * pos is the only nullable read here, and !! throws if it comes back null. The list is
         * built locally and is never null.
         */
        override fun createFromParcel(source: Parcel): SmallGoogleTranslations {
            val partOfSpeech = source.readString()
            val translationsSize = source.readInt()
            val translations = ArrayList<TranslateItem>(translationsSize)
            for (i in 0 until translationsSize) {
                translations.add(TranslateItem.CREATOR.createFromParcel(source))
            }
            return SmallGoogleTranslations(
                pos = partOfSpeech!!,
                trns = translations
            )
        }

        override fun newArray(size: Int): Array<SmallGoogleTranslations?> {
            return arrayOfNulls(size)
        }
    }
}
