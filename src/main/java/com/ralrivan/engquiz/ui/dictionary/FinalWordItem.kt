/*
 * Holds a dictionary word record as thirteen values and lets Android pass it between components
 * through a Parcel. writeToParcel emits the fields in declaration order, and FinalWordItemCreator
 * reads them back in exactly that order, so the two methods form one wire layout that must change
 * together. Plain strings and string lists use the Parcel's own string methods. Each list of DTOs
 * is stored as an element count followed by the elements, written one after another by their own
 * writeToParcel.
 */
package com.ralrivan.engquiz.ui.dictionary

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ralrivan.engquiz.data.model.db.datanew.WordPosFormsDTO
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO

data class FinalWordItem(
    var w: String,
    var lvl: String,
    var ukS: String,
    var usS: String,
    var ukT: String,
    var usT: String,
    var frms: List<String>,
    var posForms: List<WordPosFormsDTO>,
    var tps: List<String>,
    var tpsDef: List<WordTopicDefinitionDTO>,
    var trsl: String,
    var trsls: List<WordTranslationDTO>,
    var exmpl: List<String>
) : Parcelable {

    /**
     * Each DTO list is framed by its size so that the reader knows how many elements to consume.
     * For example, two posForms entries give the int 2 followed by two entry bodies, with no type
     * tag or null marker between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(w)
        parcel.writeString(lvl)
        parcel.writeString(ukS)
        parcel.writeString(usS)
        parcel.writeString(ukT)
        parcel.writeString(usT)
        parcel.writeStringList(frms)
        parcel.writeInt(posForms.size)
        posForms.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(tps)
        parcel.writeInt(tpsDef.size)
        tpsDef.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(trsl)
        parcel.writeInt(trsls.size)
        trsls.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(exmpl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FinalWordItem> = FinalWordItemCreator()
    }

    class FinalWordItemCreator : Parcelable.Creator<FinalWordItem> {
        /**
         * Reads the fields in the same order writeToParcel wrote them, and a count of zero yields
         * an empty list and skips the loop. Each !! turns a null string or list from the Parcel
         * into a NullPointerException instead of a partly filled item.
         */
        override fun createFromParcel(source: Parcel): FinalWordItem {
            val word = source.readString()
            val level = source.readString()
            val ukSound = source.readString()
            val usSound = source.readString()
            val ukTranscription = source.readString()
            val usTranscription = source.readString()
            val forms = source.createStringArrayList()
            val posFormsSize = source.readInt()
            val posForms = ArrayList<WordPosFormsDTO>(posFormsSize)
            for (i in 0 until posFormsSize) {
                posForms.add(WordPosFormsDTO.CREATOR.createFromParcel(source))
            }
            val topics = source.createStringArrayList()
            val topicDefinitionsSize = source.readInt()
            val topicDefinitions = ArrayList<WordTopicDefinitionDTO>(topicDefinitionsSize)
            for (i in 0 until topicDefinitionsSize) {
                topicDefinitions.add(WordTopicDefinitionDTO.CREATOR.createFromParcel(source))
            }
            val translation = source.readString()
            val translationsSize = source.readInt()
            val translations = ArrayList<WordTranslationDTO>(translationsSize)
            for (i in 0 until translationsSize) {
                // Obtains the WordTranslationDTO creator through kotlinx.parcelize's
                // parcelableCreator, not through a CREATOR field reference as the other two lists
                // do.
                translations.add(parcelableCreator<WordTranslationDTO>().createFromParcel(source))
            }
            val examples = source.createStringArrayList()

            return FinalWordItem(
                w = word!!,
                lvl = level!!,
                ukS = ukSound!!,
                usS = usSound!!,
                ukT = ukTranscription!!,
                usT = usTranscription!!,
                frms = forms!!,
                posForms = posForms,
                tps = topics!!,
                tpsDef = topicDefinitions,
                trsl = translation!!,
                trsls = translations,
                exmpl = examples!!
            )
        }

        override fun newArray(size: Int): Array<FinalWordItem?> {
            return arrayOfNulls(size)
        }
    }
}
