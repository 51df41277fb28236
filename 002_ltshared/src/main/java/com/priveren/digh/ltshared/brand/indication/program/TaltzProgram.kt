/*
 * Supplies one brand's Program settings: four features, including the auto-injector and
 * citrate-free release, a vertical symptom layout, and its contact.
 */
package com.priveren.digh.ltshared.brand.indication.program

import com.priveren.digh.ltshared.brand.indication.model.TaltzContact

class TaltzProgram : Program {
    override val features: Set<Feature> = setOf(
        Feature.AUTO_INJECTOR,
        Feature.TALTZ_CITRATE_FREE_RELEASE,
        Feature.MEDICATION,
        Feature.FTUE
    )
    override val symptomLayout = SymptomLayout.VERTICAL_STACK
    override val mlrNumber = "PP-GZ-US-0606 06/2019"
    /**
     * This is the same consent version as the carousel program's.
     */
    override val consentVersion = "PP-RC-US-0565"
    override val contact = TaltzContact()
}
