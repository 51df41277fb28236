/*
 * Provides string names for plan setup calls, read through value; the first three share a
 * userEvents prefix.
 */
package com.priveren.digh.ltshared.constant

enum class PlanSetupApis(val value: String) {
    USER_EVENTS_START_DATE_SCHEDULE("userEvents-create-schedule"),
    USER_EVENTS_NEXT_DATE_SCHEDULE("userEvents-next-schedule"),
    USER_EVENTS_SWITCH_PHASE("userEvents-switch-phase"),
    APP_SETTINGS("appSettings"),
    DOSAGE_PROFILE("dosageProfile"),
    MEDICATION_STATEMENT("medicationStatement")
}
