/*
 * Serializable wrapper holding a list of dosage regimen requests; the list itself may be null.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

@Serializable
data class DosageRequest(val dosageRegimenRequest: List<DosageRegimenRequest>?)
