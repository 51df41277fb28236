/*
 * An immutable data-class implementation of PrimaryCardValidationTime, with value equality, copy
 * and toString over all three properties.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.constant.PrimaryCard

data class PrimaryCardValidationTimeModel(
    override val primaryCard: PrimaryCard,
    override val interval: Long,
    override val frequency: Long
) : PrimaryCardValidationTime
