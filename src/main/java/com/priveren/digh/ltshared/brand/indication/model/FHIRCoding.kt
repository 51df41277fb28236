/*
 * A clinical coding: system, code, and an optional version and baseline code.
 */
package com.priveren.digh.ltshared.brand.indication.model

interface FHIRCoding {
    val system: FHIRSystem
    val code: String
    val clinicalCodeVersion: String?
    val baselineCode: String?
}
