/*
 * Describes an indication as something that supplies, on request, its drug, its program and its
 * secondary action card notification.
 */
package com.priveren.digh.ltshared.brand.indication

import com.priveren.digh.ltshared.brand.indication.drug.Drug
import com.priveren.digh.ltshared.brand.indication.program.Program
import com.priveren.digh.ltshared.medical.notification.SecondaryActionCardNotification

interface Indication {
    fun drug() : Drug
    fun program() : Program
    fun sacNotification() : SecondaryActionCardNotification
}
