/*
 * Deprecated contract that requires implementers to expose read-only brand identifier and return
 * URL strings.
 */
package com.priveren.digh.ltshared.service

@Deprecated("DocuSign is likely to go away after R12; keep using app config for R12")
interface DocuSign {
    val brandId: String
    val returnUrl: String
}
