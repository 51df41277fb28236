/*
 * Implements the shared interface with seven fixed card keys, including the baseline symptom and
 * infusion reminder keys, and a limit of 180.
 */
package com.priveren.digh.ltshared.notification

class OmvohSecondaryActionCardNotification: SecondaryActionCardNotification {
    override val secondaryCardNotifications: List<String> = listOf(
            "baselineSymptomsFirstNotification",
            "baselineSymptomsSecondNotification",
            "dosingReminders",
            "infusionReminders",
            "viewSupportResources",
            "viewFAQs",
            "shareApp",
    )
    override val limit: Int = 180
}
