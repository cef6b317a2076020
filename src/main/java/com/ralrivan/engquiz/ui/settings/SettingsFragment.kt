/*
 * Drives the settings screen, which has two phases. When the view is created, each row gets a
 * click listener object that receives this fragment, the premium section is shown or hidden, and
 * LiveData observers are set up for energy points and premium status. On every resume, the stored
 * settings JSON is reloaded into settings, and the language label, rating bar and shake checkbox
 * are refreshed from it. Energy values reach the progress bar through the companion's
 * updateEnergyLevel, either at once or after a delay through EnergyLevelUpdater. The binding,
 * settings and helper members are non-private so that code outside the class can reach them.
 */
package com.ralrivan.engquiz.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.Settings
import app.dictionary.BillingState
import app.dictionary.FreePronounceTracker
import app.dictionary.SettingsStore
import app.settings.listeners.ActionPromptListener
import app.settings.listeners.EmailFeedbackListener
import app.settings.listeners.LeaderboardsNavListener
import app.settings.listeners.NicknameDialogListener
import app.settings.listeners.OpenRestrictListener
import app.settings.listeners.OpenWebsiteListener
import app.settings.listeners.RateAppListener
import app.settings.listeners.PointsViewModel as SettingsViewModel
import app.settings.listeners.ShakeToggleListener
import app.settings.listeners.ShowAdsListener
import app.settings.listeners.SwitchLangListener
import app.ui.activity.listeners.ExitOnBackFragment
import com.ralrivan.engquiz.databinding.SettingsBinding
import app.ui.dialog.AppUtils
import kotlin.reflect.KProperty

/**
 * Represents the settings screen of the app.
 */
class SettingsFragment : ExitOnBackFragment(R.layout.fragment_settings) {

    /**
     * The delegate binds this to the fragment's view, so it is usable only while that view exists.
     */
    val binding by viewBinding(SettingsBinding::bind)

    private lateinit var navHostFragment: NavHostFragment
    /**
     * Assigned first in onResume, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: Settings

    private val viewModel by viewModels<SettingsViewModel>()
    @JvmField val helper = SettingsStore()
    override fun onResume() {
        super.onResume()
        val settingsJson = helper.getSettings(requireActivity().application)
        // An empty stored string yields a default Settings(); any other value is parsed as JSON by
        // Gson.
        settings = if (settingsJson?.isEmpty() == true) {
            Settings()
        } else {
            Gson().fromJson(settingsJson, Settings::class.java)
        }
        binding.tvLanguageValue.text = settings.locale

        binding.ratingBar.rating = settings.appRating.toFloat()
        // Back press finishes the whole activity instead of popping navigation. The callback is
        // tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }

            })

        binding.cbShake.isChecked = settings.shakeEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment
        val navController = navHostFragment.navController
        // Only non-premium users get the energy row, its observer and the daily quota check. For
        // premium users the container is hidden.
        if (!AppUtils.isPremiumUser()) {
            binding.emulateProContainer.setOnClickListener(ShowAdsListener(this))
            binding.premiumContainer.visibility = View.VISIBLE

            // A value of exactly 100 is drawn after a 1000 ms delay through EnergyLevelUpdater,
            // which skips the update if the fragment has been detached by then. Any other value,
            // such as 42.5, is drawn at once.
            viewModel.points.observe(viewLifecycleOwner) { energy ->
                if (energy != null && energy == 100f) {
                    binding.energyLevel.postDelayed(EnergyLevelUpdater(this, energy), 1000)
                } else {
                    updateEnergyLevel(this, energy)
                }
            }

            // This runs on each view creation, but only for non-premium users.
            FreePronounceTracker.getInstance().checkDailyQuota(requireContext())

        } else {
            binding.premiumContainer.visibility = View.GONE
        }

        // Each listener receives this fragment, so the listeners can use its binding, settings and
        // helper.
        binding.langContainer.setOnClickListener(SwitchLangListener(this))

        binding.privacyContainer.setOnClickListener(OpenWebsiteListener(this))
        binding.contactUsContainer.setOnClickListener(EmailFeedbackListener(this))

        binding.btnUpgradeToPro.setOnClickListener(OpenRestrictListener(this))

        binding.leaderboardsContainer.setOnClickListener(LeaderboardsNavListener(this))

        binding.btnRate.setOnClickListener(RateAppListener(this))

        binding.shakeContainer.setOnClickListener(ActionPromptListener(this))

        // Toggle Shake-to-Speech when the checkbox is clicked
        binding.cbShake.setOnClickListener(ShakeToggleListener(this))

        binding.nicknameContainer.setOnClickListener(NicknameDialogListener(this))

        // Observe updates to premium status via LiveData
        BillingState.getInstance().isPremium.observe(viewLifecycleOwner) { isPro ->
            if (isPro) {
                // This observer can override the visibility set above by the isPremiumUser check
                // whenever BillingState emits a value. When the user is premium, it hides the
                // upgrade controls and plays the premium animation.
                binding.btnUpgradeToPro.visibility = View.GONE
                binding.premiumContainer.visibility = View.GONE
                binding.tvPremiumActivated.visibility = View.VISIBLE
                binding.premiumView.setAnimation(R.raw.lottie_premium)
                binding.premiumView.playAnimation()
            } else {
                // When the user is not premium, the upgrade button and premium container are shown
                // again and the activated label is hidden.
                binding.btnUpgradeToPro.visibility = View.VISIBLE
                binding.premiumContainer.visibility = View.VISIBLE
                binding.tvPremiumActivated.visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmField val properties: Array<KProperty<Any>> = emptyArray()

        /**
         * Updates the energy level progress bar.
         * @param progress The new energy level.
         */
        internal fun updateEnergyLevel(settingsFragment: SettingsFragment, progress: Float) {
            // Levels below 10 still show a minimal bar, labelled as empty
            if (progress < 10f) {
                // For example, 7.3 draws the bar at 10 but labels it "0%".
                settingsFragment.binding.energyLevel.progress = 10f
                settingsFragment.binding.energyLevel.labelText = "0%"
            } else {
                settingsFragment.binding.energyLevel.progress = progress
                // For example, 42.5 gives "42.50%". String.format uses the default locale, so the
                // decimal separator can differ between devices.
                settingsFragment.binding.energyLevel.labelText = String.format("%.2f", progress) + "%"
            }
        }
    }
}
