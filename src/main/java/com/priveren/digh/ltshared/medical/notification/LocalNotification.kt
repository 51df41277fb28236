/*
 * Holds fixed scheduling values for local notifications, grouped by reminder kind in nested
 * singleton objects that callers read directly.
 */
package com.priveren.digh.ltshared.medical.notification

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class  LocalNotification {
    object SymptomInactivity {
        /**
         * Converting through Duration and back returns the same Long, so this is 9 and the minute
         * value is 0, giving a 09:00 trigger.
         */
        val triggerTimeHour = 9.toDuration(DurationUnit.HOURS).inWholeHours
        val triggerTimeMinutes = 0.toDuration(DurationUnit.MINUTES).inWholeMinutes
        val timePeriod = "days"
    }

    object LogbookReportReminder {
        val triggerTimeHour = 9.toDuration(DurationUnit.HOURS).inWholeHours
        val triggerTimeMinutes = 0.toDuration(DurationUnit.MINUTES).inWholeMinutes
        val interval = 60.toDuration(DurationUnit.DAYS).inWholeDays
    }

    object InjectionSupportReminder {
        val triggerTimeHour = 9.toDuration(DurationUnit.HOURS).inWholeHours
        val triggerTimeMinutes = 0.toDuration(DurationUnit.MINUTES).inWholeMinutes
        /**
         * A mutable list shared through the singleton, so any change to it is seen by every
         * reader.
         */
        val durations = arrayListOf(30, 60, 90)
    }

    object Dosage {
        val snoozeTime = 60.toDuration(DurationUnit.MINUTES).inWholeMinutes
        val snoozeThresholdDays = 1.toDuration(DurationUnit.DAYS).inWholeDays
    }

    object DayAfterInfusion {
        val triggerTimeHour = 9.toDuration(DurationUnit.HOURS).inWholeHours
        val triggerTimeMinutes = 0.toDuration(DurationUnit.MINUTES).inWholeMinutes
    }
}
