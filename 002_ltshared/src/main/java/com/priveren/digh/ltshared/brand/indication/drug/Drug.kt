/*
 * Declares the data each drug supplies, from naming and coding to administration, phases, card
 * validation times and the conditions it covers.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.indication.condition.Condition
import com.priveren.digh.ltshared.brand.indication.model.FHIRCoding

interface Drug {
    val medicationPharmaceuticalName: String
    val productSummary: String
    val fhirCoding: FHIRCoding
    val administrationType: AdministrationType
    val phaseTypes : Set<PhaseType>
    /**
     * Like symptomBaselineValidity, this defaults to null, so implementations override it only
     * when they have a value.
     */
    val medicationGuide: String? get() = null
    val primaryCardValidationTimes: List<PrimaryCardValidationTime>
    val symptomBaselineValidity: Int? get() = null
    val conditions : List<Condition>
}
