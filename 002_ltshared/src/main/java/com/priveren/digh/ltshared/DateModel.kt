/*
 * Holds one serializable dated entry with a dosage number, a past flag and optional milestone
 * data.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

/**
 * Serialized input may omit isMilestone and milestoneModel because they have defaults, but
 * injectionAmount is nullable yet required.
 */
@Serializable
data class DateModel(val date: Long,
                     val pastDate: Boolean,
                     val dosageNumber: Int,
                     val isMilestone: Boolean = false,
                     val injectionAmount: String?,
                     val milestoneModel: MilestoneModel? = null)
