/*
 * Immutable pair of timestamps holding an initial configuration time and a last update time, both
 * defaulting to 0.
 */
package com.yandex.metrica.config

data class UtilityServiceConfiguration(
    val initialConfigTime: Long = 0L,
    val lastUpdateConfigTime: Long = 0L
)
