/*
 * Contract that pairs an ordered list of card keys with an integer limit.
 */
package com.priveren.digh.ltshared.notification

interface SecondaryActionCardNotification {
    val secondaryCardNotifications: List<String>
    val limit: Int
}
