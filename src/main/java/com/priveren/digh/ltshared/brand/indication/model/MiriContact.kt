/*
 * Supplies fixed share, website, voice and SMS contact details for one brand through getters.
 */
package com.priveren.digh.ltshared.brand.indication.model

class MiriContact : Contact {

    override val shareUrl: String
        get() = "https://www.brand-a.example/brand-a-together?section=companion-app"

    override val websiteUrl: String
        get() = "https://www.company.example/"

    override val phoneNumber: String
        get() = "1-800-555-0100"

    /**
     * Returns the same number as phoneNumber.
     */
    override val smsPhoneNumber: String
        get() = "1-800-555-0100"

}
