/*
 * Holds a condition code fixed to the SNOMED system, with no baseline code.
 */
package com.priveren.digh.ltshared.brand.indication.model

data class ConditionFHIRCoding(override val code: String,
                               override val clinicalCodeVersion: String) : FHIRCoding {
    override val system: FHIRSystem = FHIRSystem.SNOMED
    override val baselineCode: String? = null
}
