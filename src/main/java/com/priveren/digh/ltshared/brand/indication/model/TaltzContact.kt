/*
 * Supplies fixed contact details through getters; its share link and phone number match
 * MiriContact's.
 */
package com.priveren.digh.ltshared.brand.indication.model

class TaltzContact : Contact {

    override val shareUrl: String
        get() = "https://www.brand-a.example/brand-a-together?section=companion-app"

    /**
     * Opens the terms-and-conditions modal on the patient-support page.
     */
    override val websiteUrl: String
        get() = "https://www.brand-a.example/patient-support?modal=termsAndConditionsModal"

    override val phoneNumber: String
        get() = "1-800-555-0100"

    override val smsPhoneNumber: String
        get() = "1-800-555-0100"
}
