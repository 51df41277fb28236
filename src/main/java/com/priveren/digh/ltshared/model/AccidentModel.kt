/*
 * Holds serializable accident flags, defaulting to not applicable, logged since enrollment, and
 * null lastAccidentPACShown.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

@Serializable
data class AccidentModel(
    val isAccidentApplicable: Boolean = false,
    val isAccidentLoggedSinceEnrollment: Boolean = true,
    val lastAccidentPACShown: Long? = null,
)
