/*
 * Supplies fixed share, website, voice and SMS contact details through getters.
 */
package com.priveren.digh.ltshared.brand.indication.model

class OlumiantContact : Contact {

    override val shareUrl: String
        get() = "https://www.brand-b.example/brand-b-together?section=companion-app"

    /**
     * Links to the terms-and-conditions section rather than a home page.
     */
    override val websiteUrl: String
        get() = "https://www.brand-b.example/brand-b-together?section=terms-and-conditions"

    override val phoneNumber: String
        get() = "1-800-555-0101"

    override val smsPhoneNumber: String
        get() = "1-800-555-0101"

}
