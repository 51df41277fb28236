/*
 * Codes a drug by code and version, with RXNORM as its system and no baseline code.
 */
package com.priveren.digh.ltshared.brand.indication.model

data class DrugFHIRCoding(
    override val code: String,
    override val clinicalCodeVersion: String
) : FHIRCoding {
    override val system: FHIRSystem
        get() = FHIRSystem.RXNORM

    override val baselineCode: String?
        get() = null
}
