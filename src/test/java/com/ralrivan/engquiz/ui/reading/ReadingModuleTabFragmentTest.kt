/*
 * Opens the reading module from the dashboard card and checks its two tabs, Books then Sites, in
 * that order. The pager's fragments are found by the tags f0 and f1, and the toolbar icon and
 * image stay visible only while the books page is selected.
 */
package com.ralrivan.engquiz.ui.reading

import android.view.View
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import com.ralrivan.engquiz.ui.reading.site.SiteListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadingModuleTabFragmentTest : ReadingTest() {

    @Test
    fun theDashboardCardOpensBooksAndSitesTabsWithTheBookIconsOnTheBooksPageOnly() {
        val reading = run.openReading()
        val tabs = reading.binding.tabs
        assertEquals(listOf(reading.getString(R.string.books), reading.getString(R.string.sites)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(reading.childFragmentManager.findFragmentByTag("f0") is BooksListFragment)
        assertEquals(View.VISIBLE, reading.binding.icon.visibility)
        assertEquals(View.VISIBLE, reading.binding.image.visibility)

        // Selecting the second tab and idling lets the pager create its fragment under tag f1 and
        // hide the books-only icons.
        tabs.getTabAt(1)!!.select()
        ReadingRun.idle()
        assertTrue(reading.childFragmentManager.findFragmentByTag("f1") is SiteListFragment)
        assertEquals(View.GONE, reading.binding.icon.visibility)
        assertEquals(View.GONE, reading.binding.image.visibility)
    }
}
