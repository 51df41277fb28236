/*
 * Serializable next-dose record holding Long date values; the iterations-left count, original date
 * and previous date are nullable.
 */
package com.priveren.digh.ltshared.model.dosage

import kotlinx.serialization.Serializable

@Serializable
data class NextDoseModel(
    val nextDoseDate: Long,
    val keepGoingIterationsLeft: Int?,
    val originalDateIfNextDoseAdjusted: Long?,
    val previousDoseDate: Long?
)
