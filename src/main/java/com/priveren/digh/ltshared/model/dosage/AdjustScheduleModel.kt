/*
 * Serializable record pairing an original date with its adjusted date, with an iteration count
 * that may be null.
 */
package com.priveren.digh.ltshared.model.dosage

import kotlinx.serialization.Serializable

@Serializable
data class AdjustScheduleModel(
    val originalDate: Long,
    val adjustedDate: Long,
    val iterationLeftInKeepGoingPhase: Int?
)
