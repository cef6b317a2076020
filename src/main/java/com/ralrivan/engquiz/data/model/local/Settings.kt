/*
 * Mutable settings record in which every field has a default, so it can be built with no
 * arguments.
 */
package com.ralrivan.engquiz.data.model.local

import com.ralrivan.engquiz.ui.main.MainFragment

/**
 * Settings() gives medium complexity, help and keyboard modes on, shake off, accent "us", rating
 * zero and empty strings for the rest.
 */
data class Settings(
    var complexity: MainFragment.Complexity = MainFragment.Complexity.medium,
    var helpMode: Boolean = true,
    var keyboardMode: Boolean = true,
    var locale: String = "",
    var username: String = "",
    var accent: String = "us",
    var appRating: Int = 0,
    var exploreSettings: String = "",
    var bookSettings: String = "",
    var shakeEnabled: Boolean = false
)
