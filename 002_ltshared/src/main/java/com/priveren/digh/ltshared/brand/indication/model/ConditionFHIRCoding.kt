/*
 * Codes a condition by code and version, with SNOMED as its system and no baseline code.
 */
package com.priveren.digh.ltshared.brand.indication.model

data class ConditionFHIRCoding(
    override val code: String,
    override val clinicalCodeVersion: String
) : FHIRCoding {
    override val system: FHIRSystem
        get() = FHIRSystem.SNOMED

    override val baselineCode: String?
        get() = null
}
