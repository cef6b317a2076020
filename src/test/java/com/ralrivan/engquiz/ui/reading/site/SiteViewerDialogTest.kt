/*
 * Tests SiteViewerDialog, the page viewer opened from the saved-sites tab. open signs in, selects
 * the sites tab, calls openSite on the list, and returns the dialog it adds. settle advances the
 * main looper in steps so that posted popup work and the word lookup on another thread can land.
 * The tests cover page loading, the watch-later heart toggle, and the confirmation before closing
 * on back. They also cover the word and sentence popups shown on text selection, with and without
 * premium, which the test sets through BillingState.
 */
package com.ralrivan.engquiz.ui.reading.site

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dictionary.BillingState
import com.google.firebase.auth.FirebaseAuth
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.ui.reading.ReadingRun
import com.ralrivan.engquiz.ui.reading.ReadingTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration

class SiteViewerDialogTest : ReadingTest() {
    private val page = "http://127.0.0.1/page.html"

    private fun open(): SiteViewerDialog {
        FirebaseAuth.getInstance().signInAnonymously()
        ReadingRun.idle()
        val reading = run.openReading()
        reading.binding.tabs.getTabAt(1)!!.select()
        ReadingRun.idle()
        val sites = reading.childFragmentManager.findFragmentByTag("f1") as SiteListFragment
        sites.openSite(page)
        ReadingRun.idle()
        return sites.childFragmentManager.findFragmentByTag(SiteViewerDialog::class.simpleName) as SiteViewerDialog
    }

    /** Lets the posted popup steps and the database lookup on its own thread finish. */
    private fun settle(until: () -> Boolean = { true }) {
        // Runs at most 100 rounds, or 15 seconds of looper time and about 2 seconds of real sleep.
        // With the default condition it returns after the first round.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            if (until()) return
            // The real sleep gives the background lookup thread time to run, because idling the
            // main looper does not run it.
            Thread.sleep(20)
        }
    }

    @Test
    fun thePageLoadsTheHeartSavesItForLaterAndBackAsksBeforeClosing() {
        val viewer = open()
        // The shadow records the last URL passed to loadUrl, and the toolbar title shows the same
        // link.
        assertEquals(page, shadowOf(viewer.binding.webView).lastLoadedUrl)
        assertEquals(page, viewer.binding.toolbar.title)

        viewer.binding.ivAddToWatchLater.performClick()
        settle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The first heart click must write the page into the uid's watchLater file, with the
        // filled icon showing. The second click must remove the page again.
        assertTrue(File(run.firestore, "watchLater/$uid.json").readText().contains(page))
        assertEquals(R.drawable.ic_favorite_fill, shadowOf(viewer.binding.ivAddToWatchLater.drawable).createdFromResId)
        viewer.binding.ivAddToWatchLater.performClick()
        settle()
        assertFalse(File(run.firestore, "watchLater/$uid.json").readText().contains(page))

        // Only an ACTION_UP back key is sent. The viewer must stay added until the confirmation's
        // positive button is pressed.
        viewer.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(viewer.getString(R.string.dismiss_site_viewer),
            confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(viewer.isAdded)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ReadingRun.idle()
        assertFalse(viewer.isAdded)
    }

    @Test
    fun aTappedWordShowsTheUnlockOfferWithoutPremiumAndWithPremiumItsTranslationAndLearnButtonsEachTime() {
        // Two words are stored first so that the premium lookups have translations to find.
        // runBlocking waits for the insert to finish.
        runBlocking {
            AppDatabase.getInstance(run.app).wordsDao()
                .insertAll(listOf(WordDbItem(text = "fox", translation = "renard"), WordDbItem(text = "owl", translation = "hibou")))
        }
        val web = open().binding.webView
        web.setSelectionRect(10, 10, 40, 30, "fox", "")
        settle()
        // Without premium, the popup's content is the restricted view, and it still shows the
        // selected word.
        assertSame(web.viewTextSelectionRestricted, web.popupWindow.contentView)
        assertEquals("fox", web.textSelectionRestrictedBinding.tvText.text.toString())

        // The premium flag is set before the focus call, so the selections that follow take the
        // translation path.
        BillingState.getInstance().isPremium.value = true
        // A device's WebView takes the focus from the tap; Robolectric's hands requestFocus to a
        // WebView engine it lacks, so the view takes it as View would.
        ReflectionHelpers.callInstanceMethod<Any>(View::class.java, web, "handleFocusGainInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, View.FOCUS_DOWN), ClassParameter.from(Rect::class.java, null))
        // Each word is selected in turn, and settle waits until the translation text matches. Both
        // selections must therefore refresh the popup and show its learn and know buttons.
        for ((word, translation) in listOf("fox" to "renard", "owl" to "hibou")) {
            web.setSelectionRect(10, 10, 40, 30, word, "")
            settle { web.textSelectionTranslateBinding.tvTranslation.text.toString() == translation }
            assertEquals(translation, web.textSelectionTranslateBinding.tvTranslation.text.toString())
            assertSame(web.viewTextSelection, web.popupWindow.contentView)
            assertEquals(View.VISIBLE, web.textSelectionTranslateBinding.tvToLearn.visibility)
            assertEquals(View.VISIBLE, web.textSelectionTranslateBinding.tvKnow.visibility)
        }
    }

    @Test
    fun withoutPremiumASelectedSentenceGetsThePremiumNoticeInsteadOfATranslation() {
        val viewer = open()
        // Unlike the word cases, which pass an empty string, this selection carries a whole
        // sentence in its last argument. That brings up the sentence container, which without
        // premium holds the pro-version notice.
        viewer.binding.webView.setSelectionRect(10, 10, 200, 30, "The fox", "The fox runs home.")
        settle()
        assertEquals(View.VISIBLE, viewer.binding.sentenceContainer.visibility)
        assertEquals(viewer.getString(R.string.available_in_pro_version), viewer.binding.tvSentenceTranslation.text.toString())
    }
}
