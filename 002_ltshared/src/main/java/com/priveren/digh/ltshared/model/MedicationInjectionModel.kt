/*
 * Serializable record of injection logging state; every field defaults to null, so input missing
 * any key still decodes.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

@Serializable
data class MedicationInjectionModel (
    val latestDoseLogged: Long? = null,
    val adjustedSchedule: AdjustScheduleModel? = null,
    val numberOfInjectionsLoggedForCurrentDate : Int? = null
)
