/*
 * Holds a refill duration and the last refill as number and unit pairs, each defaulting to zero
 * days.
 */
package com.priveren.digh.ltshared.refill

data class RefillDetails(
    var refillDuration: Long = 0,
    var refillDurationUnit: RefillDataProvider.RefillDurationType = RefillDataProvider.RefillDurationType.DAY,
    var lastRefill: Long = 0,
    var lastRefillUnit: RefillDataProvider.RefillDurationType = RefillDataProvider.RefillDurationType.DAY
)
