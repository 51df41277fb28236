/*
 * Enumerates Olumiant indications. Each constant supplies the Condition values (dose text, FHIR
 * coding, inactivity interval and symptoms), and all constants share one brand.
 */
package com.priveren.digh.ltshared.brand.indication.condition

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.model.ConditionFHIRCoding
import com.priveren.digh.ltshared.brand.indication.symptom.Symptom

enum class OlumiantCondition(
    override val injectionAmount: String,
    override val fhirCoding: ConditionFHIRCoding,
    override val symptomInactivityNotificationInterval: Int,
    override val symptoms: List<Symptom>,
) : Condition {
    AA("80mg",
        ConditionFHIRCoding("68225006", "20200301"),
        -1,
        listOf(),
    ),
    RA("80mg",
        ConditionFHIRCoding("69896004", "20200301"),
        7,
        listOf(),
    );
    /**
     * Declared once in the enum body, so both AA and RA report Brand.OLUMIANT without taking it as
     * a constructor argument.
     */
    override val brand = Brand.OLUMIANT
}
