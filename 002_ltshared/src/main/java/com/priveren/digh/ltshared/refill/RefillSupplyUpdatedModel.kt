/*
 * Immutable value pairing a whole count of days left before refill with a float percentage,
 * compared and copied by value.
 */
package com.priveren.digh.ltshared.refill

data class RefillSupplyUpdatedModel(
    val daysLeftToRefill: Int,
    val daysLeftToRefillPercentage: Float
)
