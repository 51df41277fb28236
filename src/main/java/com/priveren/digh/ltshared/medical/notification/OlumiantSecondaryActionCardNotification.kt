/*
 * Supplies a card configuration with only the support, FAQ and share-app keys and a limit of 30.
 */
package com.priveren.digh.ltshared.medical.notification

class OlumiantSecondaryActionCardNotification : SecondaryActionCardNotification {
    override val secondaryCardNotifications: List<String> = listOf(
            "viewSupportResources",
            "viewFAQs",
            "shareApp"
        )

    override val limit: Int = 30
}
