/*
 * Serializable holder of two symptom flags that default to false and two nullable Long dates.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * The date fields have no defaults, so each construction must pass them, even as null.
 */
@Serializable
data class SymptomModel(
    val isSymptomBaselineApplicable: Boolean = false,
    val isSymptomNotLoggedForToday: Boolean = false,
    val lastAddPhotosSymptomsPACDate: Long?,
    val lastHCPSymptomsPACDate: Long?
)
