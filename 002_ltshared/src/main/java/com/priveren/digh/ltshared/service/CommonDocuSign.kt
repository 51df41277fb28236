/*
 * Deprecated class exposing two fixed strings, a brand identifier and a return URL; it declares no
 * supertype.
 */
package com.priveren.digh.ltshared.service

@Deprecated("DocuSign is likely to go away after R12; keep using app config for R12")
class CommonDocuSign {
    val brandId = "DOCUSIGN_BRAND_ID_PLACEHOLDER"
    val returnUrl = "https://www.product.example"
}
