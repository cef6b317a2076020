/*
 * Tests the settings screen of MainActivity under Robolectric. openSettings builds and sets up the
 * activity, picks the settings item in the bottom navigation, and returns the SettingsFragment
 * that is the nav host's primary fragment. idle drains the main looper after each step that posts
 * work. setUp creates an empty database file before any activity starts, and tearDown takes the
 * kept controller through pause, stop and destroy. The tests cover rows that start activities or
 * dialogs, the shake toggle, the rating branch, and the energy display for free users.
 */
package com.ralrivan.engquiz.ui.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dictionary.FreePronounceTracker
import app.dictionary.SettingsStore
import app.subscription.listeners.AdsExplanationDialog
import app.subscription.listeners.SubscriptionDetailsSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Kept so that tearDown can end the activity built by openSettings. If a test fails before
     * that, it stays null and the ?. calls skip teardown.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Creates the parent directories first, then an empty file at the "database-name" path,
        // before the activity opens.
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun theRowsOpenTheirScreensAndTheShakeToggleIsSaved() {
        val (activity, settings) = openSettings()
        val shadow = shadowOf(activity)
        settings.binding.langContainer.performClick()
        val lang = shadow.nextStartedActivity
        assertEquals(SwitchLangActivity::class.java.name, lang.component!!.className)
        assertTrue(lang.getBooleanExtra("isFromSettings", false))
        settings.binding.privacyContainer.performClick()
        // The privacy row starts an activity whose data is a fixed web address.
        assertEquals("https://devsite.example/", shadow.nextStartedActivity.dataString)

        settings.binding.cbShake.performClick()
        // The saved settings are read back straight after the click, with no idle, so the toggle
        // must write them at once.
        assertTrue(SettingsStore.getInstance().loadSettings(app).shakeEnabled)

        settings.binding.btnUpgradeToPro.performClick()
        idle()
        assertTrue(settings.childFragmentManager.findFragmentByTag(AdsExplanationDialog::class.java.name) is AdsExplanationDialog)
        settings.binding.leaderboardsContainer.performClick()
        idle()
        assertEquals(R.id.leaderboardsFragment, activity.getNavController().currentDestination!!.id)
    }

    @Test
    fun aRatingOfFourOrMoreOpensTheStoreAndLessSendsItAsFeedbackMail() {
        val (activity, settings) = openSettings()
        settings.binding.ratingBar.rating = 4f
        settings.binding.btnRate.performClick()
        // A rating of 4 opens the store page for this app's own package. A rating of 3 takes the
        // other branch below.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        settings.binding.ratingBar.rating = 3f
        settings.binding.btnRate.performClick()
        // For a rating below 4, the started intent wraps a send intent under EXTRA_INTENT, as a
        // chooser does. The inner mail carries the rating as text, and the rating is also saved to
        // settings.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("\u2B50\u2B50\u2B50", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(3, SettingsStore.getInstance().loadSettings(app).appRating)
    }

    @Test
    fun freeUsersSeeTheirEnergyAndWatchingAdsOpensTheEnergySheet() {
        val (activity, settings) = openSettings()
        // Two seconds of looper time let the energy value arrive before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, settings.binding.premiumContainer.visibility)
        val energy = FreePronounceTracker.getInstance().progressPercent.value!!
        // The label shows the tracker's percent with two decimals and a percent sign. For example,
        // 37.5 becomes "37.50%".
        assertEquals(String.format("%.2f", energy) + "%", settings.binding.energyLevel.labelText.toString())

        settings.binding.emulateProContainer.performClick()
        idle()
        // single() fails unless exactly one sheet was added to the activity's manager. For a free
        // user the sheet offers ads and hides the buy button.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SubscriptionDetailsSheet>().single()
        assertEquals(View.VISIBLE, sheet.binding.btnShowAds.visibility)
        assertEquals(View.GONE, sheet.binding.btnBuy.visibility)
    }

    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return activity to host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
