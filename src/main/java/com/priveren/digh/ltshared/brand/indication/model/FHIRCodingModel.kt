/*
 * Lets a caller set the system, code, optional version and baseline code freely, unlike the
 * fixed-system codings.
 */
package com.priveren.digh.ltshared.brand.indication.model

@Deprecated("Composition over inheritance is encouraged; create different FHIRCoding models.")
data class FHIRCodingModel(
        override val system: FHIRSystem,
        override val code: String,
        override val clinicalCodeVersion: String? = null,
        override val baselineCode: String? = null
) : FHIRCoding
