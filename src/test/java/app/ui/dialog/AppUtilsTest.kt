package app.ui.dialog

import app.ui.dialog.AppUtils.normalizeSpeech
import org.junit.Assert.assertEquals
import org.junit.Test

// The pronunciation check compares the shown phrase with the recognized one through these rules.
class AppUtilsTest {
    @Test
    fun normalizeSpeechExpandsContractionsAndDropsPunctuation() {
        assertEquals("i am here ok", "I'm here, OK?".normalizeSpeech())
        assertEquals("it is john's car", "It’s John's car.".normalizeSpeech())
        assertEquals("if you go", "lf you go".normalizeSpeech())
        assertEquals(listOf("do", "not", "stop"), AppUtils.splitWords("Don't  stop"))
    }
}
