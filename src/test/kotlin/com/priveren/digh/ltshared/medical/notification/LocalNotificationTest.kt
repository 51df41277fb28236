/*
 * Checks the fixed settings of the LocalNotification objects against literal values. The four
 * reminders must fire at 09:00, the symptom-inactivity period must be counted in days, and the
 * logbook interval must be 60. The injection-support durations and the dosage snooze values are
 * fixed in the same way, so changing any of them fails this one test.
 */
package com.priveren.digh.ltshared.medical.notification

import org.junit.Test
import kotlin.test.assertEquals

class LocalNotificationTest {

    // Reminder times are 09:00; counts are whole units.
    @Test
    fun notificationSettings() {
        // These are Longs because a list of Int would never equal a list holding Long hour and
        // minute fields.
        val nineAm = listOf(9L, 0L)
        // Hour and minute are packed into one list, so a wrong minute alone still fails the check.
        assertEquals(nineAm, LocalNotification.SymptomInactivity.let { listOf(it.triggerTimeHour, it.triggerTimeMinutes) })
        assertEquals(nineAm, LocalNotification.LogbookReportReminder.let { listOf(it.triggerTimeHour, it.triggerTimeMinutes) })
        assertEquals(nineAm, LocalNotification.InjectionSupportReminder.let { listOf(it.triggerTimeHour, it.triggerTimeMinutes) })
        assertEquals(nineAm, LocalNotification.DayAfterInfusion.let { listOf(it.triggerTimeHour, it.triggerTimeMinutes) })
        assertEquals("days", LocalNotification.SymptomInactivity.timePeriod)
        assertEquals(60L, LocalNotification.LogbookReportReminder.interval)
        assertEquals(listOf(30, 60, 90), LocalNotification.InjectionSupportReminder.durations)
        assertEquals(60L, LocalNotification.Dosage.snoozeTime)
        assertEquals(1L, LocalNotification.Dosage.snoozeThresholdDays)
    }
}
