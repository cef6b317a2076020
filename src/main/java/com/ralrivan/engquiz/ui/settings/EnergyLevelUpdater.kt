/*
 * Delayed task that pushes one energy value to the settings screen, but only while its fragment is
 * still attached.
 */
package com.ralrivan.engquiz.ui.settings

internal class EnergyLevelUpdater(
    private val settingsFragment: SettingsFragment,
    private val energy: Float
) : Runnable {
    override fun run() {
        if (settingsFragment.isAdded)
            SettingsFragment.updateEnergyLevel(settingsFragment, energy)
    }
}
