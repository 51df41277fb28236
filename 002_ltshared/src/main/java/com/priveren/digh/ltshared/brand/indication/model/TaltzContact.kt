/*
 * Gives one brand's fixed support contact details through Contact, each read returning a constant.
 */
package com.priveren.digh.ltshared.brand.indication.model

class TaltzContact : Contact {
    /**
     * The share page and both numbers match OmvohContact, so the two brands share support
     * channels.
     */
    override val shareUrl: String
        get() = "https://www.brand-b.example/support?section=companion-app"
    override val websiteUrl: String
        get() = "https://www.brand-b.example/patient-support?modal=termsAndConditionsModal"
    override val phoneNumber: String
        get() = "1-800-555-0199"
    override val smsPhoneNumber: String
        get() = "1-800-555-0199"
}
