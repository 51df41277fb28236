/*
 * Serializable dosage milestone holding a frequency, an optional display unit, and a
 * last-milestone flag that defaults to false.
 */
package com.priveren.digh.ltshared.model.dosage

import kotlinx.serialization.Serializable

@Serializable
data class MilestoneModel(
    val dosageFrequency: Int,
    val isLastMilestone: Boolean = false,
    val displayUnit: String?
)
