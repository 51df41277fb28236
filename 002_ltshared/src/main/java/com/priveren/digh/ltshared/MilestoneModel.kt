/*
 * Serializable milestone data, where isLastMilestone defaults to false and displayUnit may be
 * null.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

@Serializable
data class MilestoneModel(
    val dosageFrequency: Int,
    val isLastMilestone: Boolean = false,
    val displayUnit: String?
)
