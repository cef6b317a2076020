/*
 * Tests the saved-sites tab of the reading screen under Robolectric, using the ReadingTest base
 * and its run helper. openSites signs in anonymously and seeds a watchLater document with two
 * sites for that uid. It then opens the reading screen and selects the second tab, so each test
 * starts with a filled SiteListFragment. viewer finds the SiteViewerDialog that opening a site
 * adds to that fragment's child manager. The tests check the listed URLs, opening a row, removal
 * through the popup listener, and how a typed entry becomes the viewer's link.
 */
package com.ralrivan.engquiz.ui.reading.site

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import app.reading.site.listener.RemoveFromWatchLaterListener
import app.reading.site.listener.SiteListAdapter
import com.google.firebase.auth.FirebaseAuth
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.ReadingRun
import com.ralrivan.engquiz.ui.reading.ReadingTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SiteListFragmentTest : ReadingTest() {

    private fun openSites(): SiteListFragment {
        FirebaseAuth.getInstance().signInAnonymously()
        ReadingRun.idle()
        // The uid exists only after idle lets the anonymous sign-in finish, and the document path
        // must use it so that the fragment reads these two sites.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        run.document("watchLater/$uid", """{"sites":[{"id":"one","url":"http://127.0.0.1/one.html","imgUrl":""},
            {"id":"two","url":"http://127.0.0.1/two.html","imgUrl":""}]}""")
        val reading = run.openReading()
        reading.binding.tabs.getTabAt(1)!!.select()
        ReadingRun.idle()
        // The list is found by the tag "f1", which the test ties to the page at tab index 1. The
        // cast fails if another fragment sits there.
        return reading.childFragmentManager.findFragmentByTag("f1") as SiteListFragment
    }

    private fun viewer(sites: SiteListFragment) =
        sites.childFragmentManager.findFragmentByTag(SiteViewerDialog::class.simpleName) as SiteViewerDialog

    @Test
    fun savedSitesAreListedOpenedAndRemovedFromWatchLater() {
        val sites = openSites()
        val adapter = sites.binding.rvFavoriteSites.adapter as SiteListAdapter
        assertEquals(listOf("http://127.0.0.1/one.html", "http://127.0.0.1/two.html"), adapter.items.map { it.url })

        sites.binding.rvFavoriteSites.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ReadingRun.idle()
        assertEquals("http://127.0.0.1/one.html", viewer(sites).requireArguments().getString("link"))
        viewer(sites).dismiss(); ReadingRun.idle()

        // The popup menu is inflated only to get a real MenuItem with the removeFromWatchLater id.
        // The listener is then called directly for the first item, not through a long press.
        val menu = PopupMenu(sites.requireContext(), sites.binding.root).apply { inflate(R.menu.video_item_popup_menu_added) }.menu
        RemoveFromWatchLaterListener(adapter.listener, adapter.items[0]).onMenuItemClick(menu.findItem(R.id.removeFromWatchLater))
        ReadingRun.idle()
        // The stored file is found by walking the run's Firestore directory for the uid's JSON
        // file. This checks what was persisted, not just what the adapter holds.
        val stored = run.firestore.walk().first { it.name == FirebaseAuth.getInstance().currentUser!!.uid + ".json" }.readText()
        assertFalse(stored.contains("one.html"))
        assertEquals(listOf("http://127.0.0.1/two.html"), adapter.items.map { it.url })
        assertEquals(sites.getString(R.string.removed_from_watch_later), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewEntryOpensAsAnAddressWhenItHasASchemeAndAsASearchOtherwise() {
        val sites = openSites()
        // Each pair is an entry and the link the viewer must receive. A value with a scheme passes
        // through unchanged, while plain words become a search URL with the words as the query.
        for ((entry, link) in listOf("http://127.0.0.1/page.html" to "http://127.0.0.1/page.html",
                "cats" to "https://www.google.com/search?q=cats")) {
            sites.binding.btnOpenNew.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.et)!!.setText(entry)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ReadingRun.idle()
            assertEquals(link, viewer(sites).requireArguments().getString("link"))
            viewer(sites).dismiss(); ReadingRun.idle()
        }
    }
}
