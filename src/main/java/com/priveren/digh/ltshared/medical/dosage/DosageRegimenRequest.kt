/*
 * Serializable entry grouping dosage regimens with condition, country and product id; every field
 * is nullable, with isFinite held as a string.
 */
package com.priveren.digh.ltshared.medical.dosage

import kotlinx.serialization.Serializable

@Serializable
data class DosageRegimenRequest(
    val condition: String?,
    val country: String?,
    val dosageRegimens: List<DosageRegimen>?,
    val isFinite: String?,
    val vcProductId: String?,
)
