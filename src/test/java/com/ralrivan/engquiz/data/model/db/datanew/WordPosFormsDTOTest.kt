package com.ralrivan.engquiz.data.model.db.datanew

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WordPosFormsDTOTest {
    @Test
    fun parcelRoundTripKeepsPosAndForms() {
        val item = WordPosFormsDTO("verb", listOf("go", "went", "gone"))
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(item, WordPosFormsDTO.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
