/*
 * Data-class implementation of PrimaryCardValidationTime, with generated equality, copy and
 * toString over all three fields.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.enums.PrimaryCard

data class PrimaryCardValidationTimeModel(
    override val primaryCard: PrimaryCard,
    override val interval: Long,
    override val frequency: Long
) : PrimaryCardValidationTime
