/*
 * Holds a drug code fixed to the RxNorm system, with no baseline code.
 */
package com.priveren.digh.ltshared.brand.indication.model

data class DrugFHIRCoding(override val code: String,
                          override val clinicalCodeVersion: String) : FHIRCoding {
    override val system: FHIRSystem = FHIRSystem.RXNORM
    override val baselineCode: String? = null
}
