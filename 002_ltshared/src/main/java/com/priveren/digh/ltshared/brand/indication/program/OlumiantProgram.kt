/*
 * Configures one brand program: it enables the safety summary banner and first-run flow, stacks
 * symptoms vertically, and supplies its own contact.
 */
package com.priveren.digh.ltshared.brand.indication.program

import com.priveren.digh.ltshared.brand.indication.model.OlumiantContact

class OlumiantProgram : Program {
    override val features: Set<Feature> = setOf(
        Feature.SAFETY_PURPOSE_SUMMARY_BANNER,
        Feature.FTUE
    )
    override val symptomLayout = SymptomLayout.VERTICAL_STACK
    override val mlrNumber = "PP-GZ-US-0606 06/2019"
    /**
     * This consent version differs from the one used by the other two programs shown.
     */
    override val consentVersion = "PP-RC-US-0761"
    override val contact = OlumiantContact()
}
