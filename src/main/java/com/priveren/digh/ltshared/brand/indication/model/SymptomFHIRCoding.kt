package com.priveren.digh.ltshared.brand.indication.model

/*
 * There is no standard system/value for a custom ID system,
 * so symptom codings use FHIRSystem.CUSTOM as their system.
*/
data class SymptomFHIRCoding(override val code: String,
                             override val baselineCode: String? = null) : FHIRCoding {
    override val system: FHIRSystem = FHIRSystem.CUSTOM
    /**
     * Custom symptom codes never carry a version. baselineCode is the only optional field and
     * defaults to null.
     */
    override val clinicalCodeVersion: String? = null
}
