/*
 * Pairs each constant with a fixed string held in value, which differs from the constant's own
 * name, so code that needs that string reads value.
 */
package com.priveren.digh.lpshared.enums

enum class PlanSetupApis (val value: String) {
    USER_EVENTS_START_DATE_SCHEDULE("userEvents-create-schedule"),
    USER_EVENTS_NEXT_DATE_SCHEDULE("userEvents-next-schedule"),
    USER_EVENTS_SWITCH_PHASE("userEvents-switch-phase"),
    APP_SETTINGS("appSettings"),
    DOSAGE_PROFILE("dosageProfile"),
    MEDICATION_STATEMENT("medicationStatement")
}
