/*
 * Gives one brand's fixed support contact details through Contact; each getter returns a constant.
 */
package com.priveren.digh.ltshared.brand.indication.model

class OmvohContact : Contact {
    override val shareUrl: String
        get() = "https://www.brand-b.example/support?section=companion-app"
    /**
     * Unlike this brand's share page, the website points to a general site.
     */
    override val websiteUrl: String
        get() = "https://www.maker.example/"
    override val phoneNumber: String
        get() = "1-800-555-0199"
    override val smsPhoneNumber: String
        get() = "1-800-555-0199"
}
