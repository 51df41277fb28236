/*
 * Carries injection dosing values as a serializable class whose fields all default to null.
 */
package com.priveren.digh.ltshared.model

import com.priveren.digh.ltshared.model.dosage.AdjustScheduleModel
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so input may omit it when decoding.
 */
@Serializable
data class MedicationInjectionModel(
    val latestDoseLogged: Long? = null,
    val adjustedSchedule: AdjustScheduleModel? = null,
    val numberOfInjectionsLoggedForCurrentDate: Int? = null,
)
