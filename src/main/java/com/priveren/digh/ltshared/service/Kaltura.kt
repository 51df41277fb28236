/*
 * Contract for a read-only base URL and partner identifier, which CommonKaltura fulfils with
 * constant strings.
 */
package com.priveren.digh.ltshared.service

interface Kaltura {
    val baseUrl: String
    val partnerId: String

}
