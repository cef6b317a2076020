package com.ralrivan.engquiz

import androidx.lifecycle.ViewModelProvider

/**
 * lifecycle 2.3's static view-model factory keeps the first Application it saw; a device has one
 * Application a process, a test run one per test. Each test starts the factory afresh.
 */
fun resetViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
    .apply { isAccessible = true }.set(null, null)
