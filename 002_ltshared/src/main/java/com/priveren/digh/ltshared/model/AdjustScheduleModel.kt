/*
 * Pairs an original date with an adjusted one.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * Decoding needs all three keys, since none has a default.
 */
@Serializable
data class AdjustScheduleModel(
    val originalDate: Long,
    val adjustedDate: Long,
    val iterationLeftInKeepGoingPhase: Int?,
)
