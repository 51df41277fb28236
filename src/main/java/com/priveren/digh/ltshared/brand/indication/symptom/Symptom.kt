package com.priveren.digh.ltshared.brand.indication.symptom

import com.priveren.digh.ltshared.brand.indication.model.FHIRCoding

/**
 * id and analyticsID are separate, so the two identifiers need not match.
 */
interface Symptom {
    val id: String
    val fhirCoding: FHIRCoding
    val graphYAxisLabels: List<String>
    val analyticsID: String
}
