/*
 * Defines what every condition exposes: brand, coding, injection amount, inactivity interval,
 * symptoms and an optional infusion.
 */
package com.priveren.digh.ltshared.brand.indication.condition

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.model.FHIRCoding
import com.priveren.digh.ltshared.brand.indication.symptom.Symptom
import com.priveren.digh.ltshared.model.MedicationInfusionModel

interface Condition {
    val brand: Brand
    val fhirCoding: FHIRCoding
    val injectionAmount: String
    val symptomInactivityNotificationInterval: Int
    /**
     * Defaults to null, so only implementations with infusion data, such as UC, override it.
     */
    val infusion: MedicationInfusionModel? get() = null
    val symptoms: List<Symptom>
}
