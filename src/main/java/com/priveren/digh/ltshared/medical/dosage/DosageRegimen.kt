/*
 * Holds one dosage regimen as nullable fields in a data class that kotlinx.serialization can
 * encode and decode.
 */
package com.priveren.digh.ltshared.medical.dosage

import kotlinx.serialization.Serializable

@Serializable
data class DosageRegimen(
    val endDosageNumber: Int?,
    val period: Int?,
    val periodUnit: String?,
    val startDosageNumber: Int?,
    val displayUnit: String?,
    val injectionAmount: String?,
    val numberOfInjections: Int?
)
