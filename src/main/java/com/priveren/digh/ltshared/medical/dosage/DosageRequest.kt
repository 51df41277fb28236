/*
 * Serializable top-level wrapper around a nullable list of regimen request entries.
 */
package com.priveren.digh.ltshared.medical.dosage

import kotlinx.serialization.Serializable

@Serializable
data class DosageRequest(
    val dosageRegimenRequest: List<DosageRegimenRequest>?,
)
