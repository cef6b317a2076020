/*
 * Stores a key and its list of senses in a Parcel and rebuilds them. Writing puts the key, then
 * the sense count, then each sense, and the creator must read them back in exactly that order.
 */
package com.ralrivan.engquiz.ui.dictionary

import android.os.Parcel
import android.os.Parcelable

data class DefinitionItem(val key:String = "", var sns:List<SenseItem> = emptyList()):Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(key)
      // The count goes before the senses so that createFromParcel knows how many SenseItems to
      // read.
      parcel.writeInt(sns.size)
      sns.forEach{
         it.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<DefinitionItem> {
      override fun createFromParcel(parcel: Parcel): DefinitionItem {
         val key = parcel.readString()!!
         val size = parcel.readInt()
         val sns = ArrayList<SenseItem>(size)
         for (i in 0 until size) {
            // Each sense reads its own fields from the shared parcel position, so the loop must
            // consume them in the same order as writeToParcel.
            sns.add(SenseItem.CREATOR.createFromParcel(parcel))
         }
         return DefinitionItem(key, sns)
      }

      override fun newArray(size: Int): Array<DefinitionItem?> {
         return arrayOfNulls(size)
      }
   }

}
