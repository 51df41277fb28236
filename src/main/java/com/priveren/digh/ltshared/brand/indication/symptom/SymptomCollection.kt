/*
 * Enum constants implementing Symptom; each gives its own id, FHIR coding key, analytics id and
 * y-axis labels ordered from none to severe.
 */
package com.priveren.digh.ltshared.brand.indication.symptom

import com.priveren.digh.ltshared.brand.indication.model.SymptomFHIRCoding

enum class SymptomCollection : Symptom {
    BACK_PAIN {
        override val id: String = "back_pain"
        override val fhirCoding = SymptomFHIRCoding("backPainSeverityV1.0")
        override val analyticsID: String = "back_pain"
        override val graphYAxisLabels: List<String> = listOf("none", "mild", "moderate", "severe")
    },
    GENITAL_PSORIASIS {
        // Here id is hyphenated but analyticsID uses underscores, so the two values are not
        // interchangeable.
        override val id: String = "genital-psoriasis"
        override val fhirCoding = SymptomFHIRCoding("genitalPsoriasisSeverityV1.0")
        override val analyticsID: String = "genital_psoriasis"
        override val graphYAxisLabels: List<String> = listOf("none", "mild", "moderate", "severe")
    }
}
