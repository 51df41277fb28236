/*
 * Maps each coding system to its identifying URI string.
 */
package com.priveren.digh.ltshared.brand.indication.model

enum class FHIRSystem(val uri: String) {
    CUSTOM("CUSTOM"),
    SNOMED("http://snomed.info/sct"),
    RXNORM("http://www.nlm.nih.gov/research/umls/rxnorm")
}
