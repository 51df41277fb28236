/*
 * Carries schedule input: dosage regimen text, start and selected dates as Long milliseconds, a
 * logged flag and an optional adjustment.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, the two defaulted properties may be missing from decoded input.
 */
@Serializable
data class ScheduleInformationInput(
    val dosageRegimen: String,
    val startDateMillis: Long,
    val selectedDateMillis: Long,
    val isDoseLoggedForSelectedDate: Boolean = false,
    val adjustScheduleModel: AdjustScheduleModel? = null
)
