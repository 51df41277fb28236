/*
 * Bundles the dose timing and regimen details for a selected date into one serializable value,
 * with nullable fields marking optional data.
 */
package com.priveren.digh.ltshared.model.dosage

import com.priveren.digh.ltshared.medical.dosage.DosageRegimen
import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates this class's serializer, so DosageRegimen must also be
 * serializable for this to compile.
 */
@Serializable
data class SelectedDateDoseInformation(
    val keepGoingIterationsLeft: Int?,
    val nextDoseDate: Long,
    val previousDoseDate: Long,
    val offSchedule: Boolean,
    val originalDateIfNextDoseAdjusted: Long?,
    val currentDoseRegimen: DosageRegimen?
)
