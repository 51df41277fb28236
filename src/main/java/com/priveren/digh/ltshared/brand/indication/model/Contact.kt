package com.priveren.digh.ltshared.brand.indication.model

/**
 * Contact details: links for sharing and the website, plus phone numbers
 * for calls and SMS.
 */
interface Contact {
    /**
     * No value here is nullable, so implementations must supply all four.
     */
    val shareUrl: String
    val websiteUrl: String
    val phoneNumber: String
    val smsPhoneNumber: String
}
