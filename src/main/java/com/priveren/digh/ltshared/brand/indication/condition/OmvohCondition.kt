/*
 * Enumerates Omvoh indications as Condition values. Unlike the Olumiant enum, each constant also
 * carries an infusion model, and the single constant UC takes its brand from the enum body.
 */
package com.priveren.digh.ltshared.brand.indication.condition

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.model.ConditionFHIRCoding
import com.priveren.digh.ltshared.brand.indication.symptom.Symptom
import com.priveren.digh.ltshared.model.MedicationInfusionModel

enum class OmvohCondition(
    override val injectionAmount: String,
    override val fhirCoding: ConditionFHIRCoding,
    override val symptomInactivityNotificationInterval: Int,
    override val infusion: MedicationInfusionModel,
    override val symptoms: List<Symptom>,
) : Condition {
    /**
     * The infusion is built from MedicationInfusionModel's default constructor arguments.
     */
    UC("100mg",
        ConditionFHIRCoding("64766004", "20200109"),
        7,
        MedicationInfusionModel(),
        listOf(),
    );
    override val brand = Brand.MIRI
}
