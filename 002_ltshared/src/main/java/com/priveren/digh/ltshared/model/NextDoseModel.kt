/*
 * Carries the next dose date with optional counts and related dates, serializable.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so default Json decoding requires every key, nullable ones included.
 */
@Serializable
data class NextDoseModel(
    val nextDoseDate: Long,
    val keepGoingIterationsLeft: Int?,
    val originalDateIfNextDoseAdjusted: Long?,
    val previousDoseDate: Long?,
)
