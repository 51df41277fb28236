/*
 * Implements the shared interface with four fixed card keys, starting with the dosing reminder
 * key, and a limit of 180.
 */
package com.priveren.digh.ltshared.notification

class TaltzSecondaryActionCardNotification : SecondaryActionCardNotification {
    override val secondaryCardNotifications: List<String> = listOf(
            "dosingReminders",
            "viewSupportResources",
            "viewFAQs",
            "shareApp"
    )
    override val limit: Int = 180
}
