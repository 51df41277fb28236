/*
 * Supplies one brand's Program settings: medication, first-run and savings features, a carousel
 * symptom layout, and its own contact.
 */
package com.priveren.digh.ltshared.brand.indication.program

import com.priveren.digh.ltshared.brand.indication.model.OmvohContact

class OmvohProgram : Program {
    override val features: Set<Feature> = setOf(
        Feature.MEDICATION,
        Feature.FTUE,
        Feature.SMART_SAVINGS_PROGRAM
    )
    override val symptomLayout = SymptomLayout.CAROUSEL
    /**
     * All three programs shown use this same MLR number.
     */
    override val mlrNumber = "PP-GZ-US-0606 06/2019"
    override val consentVersion = "PP-RC-US-0565"
    override val contact = OmvohContact()
}
