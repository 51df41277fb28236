/*
 * Declares what a brand's medication exposes: naming, coding, administration route, phases,
 * per-card validation timings and treated conditions.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.indication.condition.Condition
import com.priveren.digh.ltshared.brand.indication.model.FHIRCoding

interface Drug {
    val medicationPharmaceuticalName: String
    val productSummary: String
    val fhirCoding: FHIRCoding
    val administrationType: AdministrationType
    val phaseTypes: Set<PhaseType>
    val medicationGuide: String? get() = null
    /**
     * Both nullable defaults let implementers omit a medication guide and baseline validity.
     */
    val symptomBaselineValidity: Int? get() = null
    val primaryCardValidationTimes: List<PrimaryCardValidationTime>
    val conditions: List<Condition>
}
