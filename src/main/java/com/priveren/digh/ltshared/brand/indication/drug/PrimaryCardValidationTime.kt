/*
 * Pairs a primary card with two Long timing values: interval and frequency.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.constant.PrimaryCard

interface PrimaryCardValidationTime {
    val primaryCard: PrimaryCard
    val interval: Long
    val frequency: Long
}
