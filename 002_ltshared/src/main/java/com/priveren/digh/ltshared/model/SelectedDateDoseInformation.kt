/*
 * Bundles the dose timing and regimen details for one selected date into an immutable,
 * serializable value.
 */
package com.priveren.digh.ltshared.model

import com.priveren.digh.ltshared.DosageRegimen
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer, so the DosageRegimen property type
 * needs one as well.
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
