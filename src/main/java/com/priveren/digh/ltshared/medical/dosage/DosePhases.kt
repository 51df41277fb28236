/*
 * Serializable holder mapping phase keys to their dosage regimens.
 */
package com.priveren.digh.ltshared.medical.dosage

import kotlinx.serialization.Serializable

@Serializable
data class DosePhases(
    val dosePhases: Map<String, DosageRegimen>
)
