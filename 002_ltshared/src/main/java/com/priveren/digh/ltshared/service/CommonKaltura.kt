/*
 * Supplies the Kaltura contract with constant values, fixing the base URL and partner identifier
 * at construction.
 */
package com.priveren.digh.ltshared.service

class CommonKaltura : Kaltura {
    override val baseUrl = "https://cdnapisec.kaltura.com"
    override val partnerId = "KALTURA_PARTNER_ID_PLACEHOLDER"
}
