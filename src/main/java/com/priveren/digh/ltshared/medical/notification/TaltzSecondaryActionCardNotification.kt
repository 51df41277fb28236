/*
 * Supplies a card configuration with the dosing-reminder, support, FAQ and share-app keys and a
 * limit of 180.
 */
package com.priveren.digh.ltshared.medical.notification

class TaltzSecondaryActionCardNotification: SecondaryActionCardNotification {
    override val secondaryCardNotifications: List<String> = listOf(
            "dosingReminders",
            "viewSupportResources",
            "viewFAQs",
            "shareApp"
        )
    override val limit: Int = 180
}
