/*
 * Supplies one card configuration with seven card keys, covering baseline symptoms, dosing,
 * infusion, support, FAQ and sharing, and a limit of 180.
 */
package com.priveren.digh.ltshared.medical.notification

class MiriSecondaryActionCardNotification: SecondaryActionCardNotification {
    override val secondaryCardNotifications: List<String> = listOf(
        "baselineSymptomsFirstNotification",
        "baselineSymptomsSecondNotification",
        "dosingReminders",
        "infusionReminders",
        "viewSupportResources",
        "viewFAQs",
        "shareApp"
    )
    override val limit: Int = 180
}
