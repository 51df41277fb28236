/*
 * Serializable record of a pacId with optional interval and frequency, both defaulting to null
 * when omitted.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

@Serializable
data class PACPriorityModel(
    val pacId: String,
    val interval: Int? = null,
    val frequency: Int? = null,
)
