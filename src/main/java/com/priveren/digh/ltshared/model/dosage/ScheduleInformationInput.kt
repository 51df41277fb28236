/*
 * Serializable schedule input: regimen text, start and selected millisecond values, a logged flag
 * defaulting false, and an optional adjustment.
 */
package com.priveren.digh.ltshared.model.dosage

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleInformationInput(
    val dosageRegimen: String,
    val startDateMillis: Long,
    val selectedDateMillis: Long,
    val isDoseLoggedForSelectedDate: Boolean = false,
    val adjustScheduleModel: AdjustScheduleModel? = null
)
