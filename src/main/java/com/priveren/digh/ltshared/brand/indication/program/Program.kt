/*
 * Declares what each brand program supplies: enabled features, symptom layout, MLR and consent
 * identifiers, and a contact.
 */
package com.priveren.digh.ltshared.brand.indication.program

import com.priveren.digh.ltshared.brand.indication.model.Contact

interface Program {
    val features: Set<Feature>
    val symptomLayout: SymptomLayout
    val mlrNumber: String
    val consentVersion: String
    val contact: Contact
}
