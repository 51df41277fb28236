/*
 * Enumerates the fixed set of conditions, with each constant supplying its own brand, injection
 * amount, coding, inactivity interval and symptom list. Lookup by name goes through the companion
 * getCondition. Only UC overrides infusion; every other entry keeps the interface default of null.
 */
package com.priveren.digh.ltshared.brand.indication.condition

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.model.ConditionFHIRCoding
import com.priveren.digh.ltshared.brand.indication.symptom.Symptom
import com.priveren.digh.ltshared.brand.indication.symptom.SymptomCollection
import com.priveren.digh.ltshared.model.MedicationInfusionModel

/**
 * Each constant has its own body, so each one must override every abstract Condition property; an
 * entry that leaves out symptoms, for example, will not compile.
 */
enum class AllCondition : Condition {
    PSO {
        override val brand = Brand.TALTZ
        override val injectionAmount = "80mg"
        override val fhirCoding = ConditionFHIRCoding("200965009", "20200301")
        override val symptomInactivityNotificationInterval = 7
        override val symptoms: List<Symptom> = listOf(SymptomCollection.GENITAL_PSORIASIS)
    },
    PSA {
        override val brand = Brand.TALTZ
        override val injectionAmount = "80mg"
        override val fhirCoding = ConditionFHIRCoding("156370009", "20200301")
        override val symptomInactivityNotificationInterval = 7
        override val symptoms: List<Symptom> = listOf(SymptomCollection.BACK_PAIN)
    },
    PSOPSA {
        override val brand = Brand.TALTZ
        override val injectionAmount = "80mg"
        // PSOPSA carries both the PSO and PSA codes, joined with a comma in one string, yet its
        // symptom list is empty rather than a merge of theirs.
        override val fhirCoding = ConditionFHIRCoding("200965009,156370009", "20200301")
        override val symptomInactivityNotificationInterval = 7
        override val symptoms = listOf<Symptom>()
    },
    ASP {
        override val brand = Brand.TALTZ
        override val injectionAmount = "80mg"
        override val fhirCoding = ConditionFHIRCoding("9631008", "20200301")
        override val symptomInactivityNotificationInterval = 7
        override val symptoms = listOf<Symptom>()
    },
    SPA {
        override val brand = Brand.TALTZ
        override val injectionAmount = "80mg"
        override val fhirCoding = ConditionFHIRCoding("713777005", "20200301")
        override val symptomInactivityNotificationInterval = 7
        override val symptoms: List<Symptom> = listOf(SymptomCollection.BACK_PAIN)
    },
    AA {
        override val brand = Brand.OLUMIANT
        override val injectionAmount = "80mg"
        override val fhirCoding = ConditionFHIRCoding("68225006", "20200301")
        // AA is the only entry with an interval of -1; all the others use 7.
        override val symptomInactivityNotificationInterval = -1
        override val symptoms = listOf<Symptom>()
    },
    RA {
        override val brand = Brand.OLUMIANT
        override val injectionAmount = "80mg"
        override val fhirCoding = ConditionFHIRCoding("69896004", "20200301")
        override val symptomInactivityNotificationInterval = 7
        override val symptoms = listOf<Symptom>()
    },
    UC {
        override val brand = Brand.MIRI
        override val injectionAmount = "100mg"
        // UC is the only entry with a 100mg amount and a different second coding value.
        override val fhirCoding = ConditionFHIRCoding("64766004", "20200109")
        override val symptomInactivityNotificationInterval = 7
        override val infusion = MedicationInfusionModel()
        override val symptoms = listOf<Symptom>()
    };

    companion object {
        /**
         * Compares the id against each constant's name while ignoring case, so "pso" and "PSO"
         * both return PSO; null comes back for an empty or unknown id.
         */
        fun getCondition(id: String): Condition? {
            return AllCondition.values().find { allCondition ->
                allCondition.name.equals(id, true)
            }
        }
    }
}
