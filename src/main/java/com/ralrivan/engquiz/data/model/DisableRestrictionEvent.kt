/*
 * Wraps a single RESTRICT_TYPE, so two events with the same type compare equal.
 */
package com.ralrivan.engquiz.data.model

data class DisableRestrictionEvent constructor(val type: RESTRICT_TYPE)
