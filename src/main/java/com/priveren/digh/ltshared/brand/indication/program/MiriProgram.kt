/*
 * Supplies one Program's fixed settings: its enabled features, a carousel symptom layout, the
 * mlrNumber and consent version strings, and a contact.
 */
package com.priveren.digh.ltshared.brand.indication.program

import com.priveren.digh.ltshared.brand.indication.model.MiriContact

class MiriProgram: Program {

    /**
     * This is a Set, so listing a feature twice would have no effect.
     */
    override val features: Set<Feature> = setOf(
        Feature.MEDICATION,
        Feature.FTUE, // first time user experience
        Feature.SMART_SAVINGS_PROGRAM,
    )
    override val symptomLayout = SymptomLayout.CAROUSEL

    override val mlrNumber =
        "PP-GZ-US-0606 06/2019"

    override val consentVersion = "PP-RC-US-0565"

    override val contact = MiriContact()
}
