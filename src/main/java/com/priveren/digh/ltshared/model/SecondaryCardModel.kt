/*
 * Serializable card record whose id, validForDays and sortOrder may be null but have no defaults,
 * so each must be supplied.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

@Serializable
data class SecondaryCardModel(
    val id: String?,
    val validForDays: Int?,
    val sortOrder: Int?,
)
