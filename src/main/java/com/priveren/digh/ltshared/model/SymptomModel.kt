/*
 * Serializable holder for two symptom flags, both false by default, and two nullable Long dates.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

@Serializable
data class SymptomModel(
    val isSymptomBaselineApplicable: Boolean = false,
    val isSymptomNotLoggedForToday: Boolean = false,
    val lastAddPhotosSymptomsPACDate: Long?,
    val lastHCPSymptomsPACDate: Long?,
)
