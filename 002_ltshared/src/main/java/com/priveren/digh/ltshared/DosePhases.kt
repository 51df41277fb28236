/*
 * Serializable wrapper mapping string keys to dosage regimens, one regimen per key.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

@Serializable
data class DosePhases(val dosePhases: Map<String, DosageRegimen>)
