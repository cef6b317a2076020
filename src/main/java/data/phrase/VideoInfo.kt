/*
 * Video metadata mapped from Firestore and parcelable as two strings. It derives a display title
 * from the info text, with fixed aliases that replace some titles.
 */
package data.phrase

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

data class VideoInfo(@PropertyName("imdb") val imdb: String = "", @PropertyName("info") val info: String = "") : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(imdb)
        out.writeString(info)
    }

    override fun describeContents(): Int = 0

    /**
     * Takes the text before the first "[", or all of info if there is none. It then swaps in an
     * alias on an exact match, so "Gladiator EXTENDED REMASTERED (2000)[x]" becomes "Gladiator
     * (2000)".
     */
    fun getDisplayTitle(): String {
        var originalTitle = info.substringBefore("[")

        if (titleAliases.containsKey(originalTitle)) {
            originalTitle = titleAliases[originalTitle] ?: originalTitle
        }

        return originalTitle
    }

    /** The film's title as the word clips show it; see getDisplayTitle. */
    fun displayText(): String = getDisplayTitle()

    /**
     * Returns the same value as getDisplayTitle.
     */
    fun formatInfo(): String = getDisplayTitle()

    /**
     * Keys must match exactly, including case and double spaces. The map is declared in the class
     * body, so it takes no part in equals, hashCode or parceling.
     */
    private val titleAliases = mapOf(
        "Gladiator EXTENDED REMASTERED (2000)" to "Gladiator (2000)",
        "The Lord of the Rings The Two Towers EXTENDED (2002)" to "The Lord of the Rings The Two Towers (2002)",
        "abminable  2019" to "Abminable  2019",
        "batman gotham by gaslight  2018" to "Batman Gotham By Gaslight  2018"
    )

    class VideoInfoCreator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            // Reads imdb and then info, mirroring writeToParcel. A null string throws.
            return VideoInfo(imdb = parcel.readString()!!, info = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VideoInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VideoInfo> = VideoInfoCreator()
    }
}
