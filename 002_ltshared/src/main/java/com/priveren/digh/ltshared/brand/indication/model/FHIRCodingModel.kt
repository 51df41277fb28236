/*
 * General FHIRCoding value where the caller picks the system; version and baseline code default to
 * null.
 */
package com.priveren.digh.ltshared.brand.indication.model

@Deprecated("Composition over inheritance is encouraged; create different FHIRCoding models.")
data class FHIRCodingModel(
    override val system: FHIRSystem,
    override val code: String,
    override val clinicalCodeVersion: String? = null,
    override val baselineCode: String? = null
): FHIRCoding
