/*
 * Holds a serializable request pairing a condition, country and product id with dosage regimens,
 * each field nullable.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

@Serializable
data class DosageRegimenRequest(
    val condition: String?,
    val country: String?,
    val dosageRegimens: List<DosageRegimen>?,
    val isFinite: String?,
    val vcProductId: String?
)
