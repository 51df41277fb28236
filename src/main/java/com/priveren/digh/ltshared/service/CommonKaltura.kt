/*
 * Supplies the Kaltura base URL and partner identifier that the Kaltura interface requires.
 */
package com.priveren.digh.ltshared.service

class CommonKaltura: Kaltura {
    override val baseUrl: String = "https://cdnapisec.kaltura.com"
    override val partnerId: String = "KALTURA_PARTNER_ID"
}
