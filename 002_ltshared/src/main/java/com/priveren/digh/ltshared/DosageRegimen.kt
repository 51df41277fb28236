/*
 * Plain record of one dosage regimen, with every field nullable.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization generate the serializer for this class.
 */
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
