/*
 * Serializable value holder whose three fields are all nullable, so each may be absent.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

@Serializable
data class SecondaryCardModel(
    val id: String?,
    val validForDays: Int?,
    val sortOrder: Int?,
)
