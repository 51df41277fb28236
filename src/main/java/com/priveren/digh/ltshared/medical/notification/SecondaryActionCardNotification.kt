/*
 * Contract for card configurations: a list of card keys and an Int limit.
 */
package com.priveren.digh.ltshared.medical.notification

interface SecondaryActionCardNotification {
    val secondaryCardNotifications: List<String>
    val limit: Int
}
