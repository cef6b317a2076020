/*
 * Firestore-mapped result for one word and its list of phrases. It parcels the word, then a count,
 * then each Phrase in sequence.
 */
package data.phrase

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

data class WordVideosResponse(
    @JvmField
    @PropertyName("word")
    var word: String = "",
    @JvmField
    @PropertyName("phrases")
    var phrases: MutableList<Phrase> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(word)
        // The count lets the reader know how many phrase records follow. For 2 phrases this writes
        // 2, then two records of five strings each.
        out.writeInt(phrases.size)
        for (it in phrases) {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class WordVideosResponseCreator : Parcelable.Creator<WordVideosResponse> {
        override fun createFromParcel(parcel: Parcel): WordVideosResponse {
            return WordVideosResponse(
                word = parcel.readString()!!, phrases =
                    mutableListOf<Phrase>().apply {
                        // This loop reads exactly the number of phrases that was written, so the
                        // parcel stays aligned. A count of 0 gives an empty list.
                        val count: Int = parcel.readInt()
                        for (i in 0 until count) {
                            val it: Phrase = Phrase.CREATOR.createFromParcel(parcel)
                            add(it)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<WordVideosResponse?> = arrayOfNulls(size = size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WordVideosResponse> = WordVideosResponseCreator()
    }
}
