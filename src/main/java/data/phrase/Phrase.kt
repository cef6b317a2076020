/*
 * A Firestore-mapped phrase with its text, video metadata and video URL. It can be passed through
 * a Parcel, which embeds its VideoInfo inline.
 */
package data.phrase

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName

data class Phrase(
    @PropertyName("id")
    val id: String,
    @PropertyName("text")
    val text: String,
    @PropertyName("videoInfo") val videoInfo: VideoInfo,
    @PropertyName("videoUrl")
    var videoUrl: String
) : Parcelable {
    /**
     * Firestore needs this no-argument constructor to deserialize documents. It fills every field
     * with empty values.
     */
    constructor() : this(id = "", text = "", videoInfo = VideoInfo(), videoUrl = "")

    /**
     * The write order of id, text, VideoInfo's two strings and then videoUrl must match the read
     * order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(id)
        out.writeString(text)
        videoInfo.writeToParcel(out, flags)
        out.writeString(videoUrl)
    }

    override fun describeContents(): Int = 0

    class PhraseCreator : Parcelable.Creator<Phrase> {
        /**
         * A null string in the parcel makes !! throw NullPointerException instead of producing a
         * Phrase.
         */
        override fun createFromParcel(parcel: Parcel): Phrase {
            return Phrase(
                id = parcel.readString()!!, text = parcel.readString()!!,
                videoInfo = VideoInfo.CREATOR.createFromParcel(parcel), videoUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Phrase?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Phrase> = PhraseCreator()
    }
}
