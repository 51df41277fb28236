/*
 * Contract pairing a PrimaryCard with an interval and frequency, both held as Long.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.enums.PrimaryCard

interface PrimaryCardValidationTime {
    val primaryCard: PrimaryCard
    val interval: Long
    val frequency: Long
}
