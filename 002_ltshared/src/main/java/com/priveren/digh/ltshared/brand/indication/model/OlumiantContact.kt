/*
 * Gives one brand's fixed support contact details through Contact; every getter returns a constant
 * string.
 */
package com.priveren.digh.ltshared.brand.indication.model

class OlumiantContact : Contact {
    override val shareUrl: String
        get() = "https://www.brand-a.example/support?section=companion-app"
    override val websiteUrl: String
        get() = "https://www.brand-a.example/support?section=terms-and-conditions"
    override val phoneNumber: String
        get() = "1-800-555-0100"
    /**
     * The SMS number is the same as the voice number, so calls and texts reach one line.
     */
    override val smsPhoneNumber: String
        get() = "1-800-555-0100"
}
