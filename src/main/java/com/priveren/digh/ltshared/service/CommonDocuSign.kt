/*
 * Supplies constant DocuSign brand identifier and return URL strings; the class is deprecated.
 */
package com.priveren.digh.ltshared.service

@Deprecated("DocuSign is likely to go away after R12; keep using app config for R12")
class CommonDocuSign {
    val brandId = "DOCUSIGN_BRAND_ID"
    val returnUrl = "https://www.returnsite.example"
}
