/*
 * Holds a PAC id with an optional interval and frequency, serializable with kotlinx.serialization.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoded input leave out interval and frequency.
 */
@Serializable
data class PACPriorityModel(
    val pacId: String,
    val interval: Int? = null,
    val frequency: Int? = null
)
