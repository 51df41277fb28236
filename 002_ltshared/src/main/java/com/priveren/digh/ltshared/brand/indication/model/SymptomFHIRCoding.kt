/*
 * FHIRCoding for symptoms, with the system fixed to CUSTOM and no code version.
 */
package com.priveren.digh.ltshared.brand.indication.model

data class SymptomFHIRCoding(
    override val code: String,
    override val baselineCode: String? = null,
) : FHIRCoding {
    override val system: FHIRSystem = FHIRSystem.CUSTOM
    override val clinicalCodeVersion: String? = null
}
