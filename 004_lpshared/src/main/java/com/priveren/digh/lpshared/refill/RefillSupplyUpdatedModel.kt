/*
 * Pairs the whole days left to refill with their percentage.
 */
package com.priveren.digh.lpshared.refill

data class RefillSupplyUpdatedModel(
    val daysLeftToRefill: Int,
    val daysLeftToRefillPercentage: Float
)
