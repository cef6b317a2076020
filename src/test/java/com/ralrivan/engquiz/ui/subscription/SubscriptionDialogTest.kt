/*
 * Walks from settings to the subscription dialog and checks its plans, plan selection and the buy
 * click. launch builds MainActivity and keeps its controller. openSubscription selects the
 * settings tab, taps upgrade, then taps the buy button in the AdsExplanationDialog, and returns
 * the SubscriptionDialog added to the activity's manager under its class name. texts collects
 * every TextView string under a view, so that messages shown inside the dialog can be found.
 * tearDown ends the activity and resets the premium flag, so later tests start as free users.
 */
package com.ralrivan.engquiz.ui.subscription

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.dictionary.BillingState
import app.subscription.listeners.AdsExplanationDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SubscriptionDialogTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        // An empty database file is made before the activity starts.
        app.getDatabasePath("database-name").apply { parentFile!!.mkdirs(); createNewFile() }
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // isPremium is shared through BillingState.getInstance(), so a value left set here would
        // carry into the next test.
        BillingState.getInstance().isPremium.value = false
    }

    @Test
    fun theStorePlansAreShownAPlanMustBeChosenAndBuyingStaysUnpaid() {
        val controller = launch()
        val dialog = openSubscription(controller)
        val binding = dialog.binding
        assertEquals(View.VISIBLE, binding.plansContainer.visibility)
        listOf(binding.monthlyPlan, binding.halfYearPlan, binding.yearlyPlan).forEach { assertEquals(View.VISIBLE, it.visibility) }
        // Prices are keyed by each plan's subscription period: P1M monthly, P6M half-year and P1Y
        // yearly. Each price text must match its plan.
        val prices = dialog.skuDetailsList.associate { it.subscriptionPeriod to it.price }
        assertEquals(prices["P1M"], binding.monthlyPrice.text.toString())
        assertEquals(prices["P6M"], binding.halfYearPrice.text.toString())
        assertEquals(prices["P1Y"], binding.yearlyPrice.text.toString())

        // Pressing close before any plan is picked shows the choose-plan text inside the dialog
        // instead of closing it.
        binding.closeButton.performClick()
        idle()
        assertTrue(texts(dialog.requireDialog().window!!.decorView).contains(app.getString(R.string.choose_plan)))

        // Picking yearly and then monthly must leave only monthly selected, so each click clears
        // the other plans.
        binding.yearlyPlan.performClick()
        assertEquals("P1Y", dialog.selectedSkuDetails!!.subscriptionPeriod)
        binding.monthlyPlan.performClick()
        assertEquals("P1M", dialog.selectedSkuDetails!!.subscriptionPeriod)
        assertTrue(binding.monthlyPlan.isSelected)
        assertFalse(binding.yearlyPlan.isSelected || binding.halfYearPlan.isSelected)

        // With a plan chosen, close logs startSubClicked under the FirebaseAnalytics tag. The
        // dialog stays added, and premium stays false because no purchase completes.
        binding.closeButton.performClick()
        idle()
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "startSubClicked" in it.msg })
        assertTrue(dialog.isAdded)
        assertEquals(false, BillingState.getInstance().isPremium.value)
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it; idle() }

    private fun openSubscription(controller: ActivityController<MainActivity>): SubscriptionDialog {
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        idle()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
        settings.binding.btnUpgradeToPro.performClick()
        idle()
        val explanation = settings.childFragmentManager.findFragmentByTag(AdsExplanationDialog::class.java.name) as AdsExplanationDialog
        explanation.requireView().findViewById<View>(R.id.btnBuy).performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag(SubscriptionDialog::class.java.name) as SubscriptionDialog
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
