/*
 * Holds two counts, refillDuration and lastRefill, each paired with its own RefillDurationType
 * unit; every field is mutable and defaults to zero days.
 */
package com.priveren.digh.ltshared.model.refill

import com.priveren.digh.ltshared.medical.RefillDataProvider

data class RefillDetails(
    var refillDuration:Long=0,
    var refillDurationUnit:RefillDataProvider.RefillDurationType=RefillDataProvider.RefillDurationType.DAY,
    var lastRefill:Long=0,
    var lastRefillUnit:RefillDataProvider.RefillDurationType=RefillDataProvider.RefillDurationType.DAY
                        )
