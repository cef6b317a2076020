/*
 * Checks KeyboardView's help mode on a phrase with brackets. No key is enabled until prepare.
 * After prepare, only the first letters of the phrase's words are enabled, and each key stays
 * enabled while uses of its letter remain. Turning help off enables all 26 letters.
 */
package com.ralrivan.engquiz.ui.widgets

import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyboardViewTest {
    private val keyboard = KeyboardView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())

    private fun enabledKeys() = listOf(keyboard.firstLine, keyboard.secondLine, keyboard.thirdLine)
        .flatMap { it.children.toList() }.filter { it.isEnabled }.map { (it as TextView).text.toString() }.sorted()

    @Test
    fun helpModeOffersOnlyTheFirstLettersStillNeeded() {
        // The words The, tall, (green) and tree give t three times and g once, with the bracket
        // skipped and the case folded. So after consuming g and two t, one t is still needed.
        keyboard.setFirstLettersOfText("The tall (green) tree")
        assertEquals(emptyList<String>(), enabledKeys())
        keyboard.prepare()
        assertEquals(listOf("g", "t"), enabledKeys())
        keyboard.consumeLetter("g")
        keyboard.consumeLetter("t")
        keyboard.consumeLetter("t")
        assertEquals(listOf("t"), enabledKeys())
        keyboard.consumeLetter("t")
        assertEquals(emptyList<String>(), enabledKeys())
        keyboard.disableHelp()
        assertEquals(26, enabledKeys().size)
    }
}
