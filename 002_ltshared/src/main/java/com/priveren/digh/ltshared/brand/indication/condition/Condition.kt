/*
 * Declares the data each condition supplies: its brand, coding, symptoms, dosing details and a
 * notification interval.
 */
package com.priveren.digh.ltshared.brand.indication.condition

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.model.FHIRCoding
import com.priveren.digh.ltshared.brand.indication.symptom.Symptom
import com.priveren.digh.ltshared.model.MedicationInfusionModel

interface Condition {
    val brand : Brand
    val fhirCoding: FHIRCoding
    val symptoms: List<Symptom>
    /**
     * Defaults to null, so implementations without infusion data need not override it.
     */
    val infusion: MedicationInfusionModel? get() = null
    val injectionAmount: String
    val symptomInactivityNotificationInterval: Int
}
