/*
 * Serializable record for one dated entry; isMilestone and milestoneModel fall back to false and
 * null when not supplied.
 */
package com.priveren.digh.ltshared.model.dosage

import kotlinx.serialization.Serializable

@Serializable
data class DateModel(
    val date: Long,
    val pastDate: Boolean,
    val dosageNumber: Int,
    val isMilestone: Boolean = false,
    val injectionAmount: String?,
    val milestoneModel: MilestoneModel? = null
)
