package com.priveren.digh.ltshared.brand.indication.symptom

import com.priveren.digh.ltshared.brand.indication.model.FHIRCoding

/**
 * getId and getAnalyticsID are separate, so the two identifiers need not match.
 */
interface Symptom {
    fun getId(): String
    fun getFhirCoding(): FHIRCoding
    fun getGraphYAxisLabels(): List<String>
    fun getAnalyticsID(): String
}
