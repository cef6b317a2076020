/*
 * Opens the sounds screen from the dictionary dashboard of MainActivity and checks its nested
 * lists, playback and info dialog. The header adapter's rows are bound by hand to reach each
 * section's inner adapter. The first sound cell is then bound and clicked while ShadowMediaPlayer
 * records every player created. setUp and tearDown prepare the database file and end the activity,
 * as in the other screen tests.
 */
package com.ralrivan.engquiz.ui.soundmap

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.soundmap.ui.SoundHeaderAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SoundsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Kept for tearDown, and left null if the activity was never built.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun theSoundsStandInThreeSectionsATapPlaysItsFileAndTheMarkExplainsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dictionaryDashboardFragment
        idle()
        activity.findViewById<View>(R.id.soundEnglishContainer).performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SoundsFragment
        val sections = fragment.binding.list.adapter as SoundHeaderAdapter
        // Each header position is bound into a new holder made with view type 0. That holder's
        // soundsList adapter then holds that section's sounds.
        val sounds = (0 until sections.itemCount).map { position ->
            val holder = sections.createViewHolder(fragment.binding.list, 0) as SoundHeaderAdapter.HeaderViewHolder
            sections.bindViewHolder(holder, position)
            holder.soundsList.adapter!!
        }
        // Three sections of 12, 8 and 24 sounds, 44 in all.
        assertEquals(listOf(12, 8, 24), sounds.map { it.itemCount })

        val players = mutableListOf<ShadowMediaPlayer>()
        // Each created player gets empty media info so that the data source set by the cell is
        // accepted, and the create listener collects its shadow. Both must be set before the
        // click.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        @Suppress("UNCHECKED_CAST")
        val vowels = sounds[0] as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val cell = vowels.createViewHolder(fragment.binding.list, 0)
        vowels.bindViewHolder(cell, 0)
        cell.itemView.findViewById<View>(R.id.container).performClick()
        // single() shows that the tap created exactly one player and that it reached STARTED.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        cell.itemView.findViewById<View>(R.id.ivSoundInfo).performClick()
        idle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The first vowel cell shows this transcription, and its info icon opens a dialog whose
        // message explains the sound.
        assertEquals("/iː/", cell.itemView.findViewById<TextView>(R.id.tvSoundTranscription).text.toString())
        assertEquals("Long i: spread the lips and hold the sound.", message)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
