/*
 * Compile-time constants for notification snooze, trigger time, the inactivity period unit and
 * reminder intervals.
 */
package com.priveren.digh.ltshared.constant

object NotificationConstant {
    const val SNOOZE_MINUTES = 60
    const val SNOOZE_THRESHOLD_DAYS = 1 // Number of days
    /**
     * With TRIGGER_TIME_MINUTES at 0, this gives a trigger time of 09:00.
     */
    const val TRIGGER_TIME_HOUR = 9
    const val TRIGGER_TIME_MINUTES = 0
    const val SYMPTOM_INACTIVITY_PERIOD = "days"
    const val INJECTION_SUPPORT_REMINDER_FIRST_DURATION = 30
    const val INJECTION_SUPPORT_REMINDER_SECOND_DURATION = 60
    const val INJECTION_SUPPORT_REMINDER_THIRD_DURATION = 90
    const val LOGBOOK_REPORT_REMINDER_INTERVAL = 60
}
