/*
 * Implements the shared interface with three fixed card keys and a limit of 30.
 */
package com.priveren.digh.ltshared.notification

class OlumiantSecondaryActionCardNotification : SecondaryActionCardNotification {
    override val secondaryCardNotifications: List<String> = listOf(
            "viewSupportResources",
            "viewFAQs",
            "shareApp"
    )
    override val limit: Int = 30
}
