/*
 * Pairs an Int count of days left with its percentage, both required and read-only.
 */
package com.priveren.digh.ltshared.model.refill

data class RefillSupplyUpdatedModel(
    val daysLeftToRefill: Int,
    val daysLeftToRefillPercentage: Float
)
