/*
 * Declares the contract that groups one drug, one program and one secondary action card
 * notification under a single indication.
 */
package com.priveren.digh.ltshared.brand.indication

import com.priveren.digh.ltshared.brand.indication.drug.Drug
import com.priveren.digh.ltshared.brand.indication.program.Program
import com.priveren.digh.ltshared.notification.SecondaryActionCardNotification

interface Indication {
    val drug: Drug
    val program: Program
    val sacNotification: SecondaryActionCardNotification
}
