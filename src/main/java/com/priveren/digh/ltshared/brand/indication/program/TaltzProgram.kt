/*
 * Supplies one Program's fixed settings: the auto-injector, citrate-free release, medication and
 * FTUE features, a vertical-stack symptom layout, the mlrNumber and consent version strings, and a
 * contact.
 */
package com.priveren.digh.ltshared.brand.indication.program

import com.priveren.digh.ltshared.brand.indication.model.TaltzContact

class TaltzProgram : Program {

    override val features = setOf(
        Feature.AUTO_INJECTOR,
        Feature.TALTZ_CITRATE_FREE_RELEASE,
        Feature.MEDICATION,
        Feature.FTUE // first time user experience
    )

    override val symptomLayout = SymptomLayout.VERTICAL_STACK

    override val mlrNumber =
        "PP-GZ-US-0606 06/2019"

    override val consentVersion = "PP-RC-US-0565"

    override val contact = TaltzContact()
}
