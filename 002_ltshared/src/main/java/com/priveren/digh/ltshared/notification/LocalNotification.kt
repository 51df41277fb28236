package com.priveren.digh.ltshared.notification

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class LocalNotification {
    object Dosage {
         /**
          * Stored as a Long count of minutes, not a Duration: 60.minutes.inWholeMinutes is 60.
          */
         val snoozeTime = 60.minutes.inWholeMinutes //ad_60_min to inWholeMinutes in MM
         /**
          * 1.days.inWholeDays is 1, a whole-day count.
          */
         val snoozeThresholdDays = 1.days.inWholeDays // ad_24_hours to inWholeDays in DD
    }
    object DayAfterInfusion {
         /**
          * With the minute value below, this gives 09:00 as the Long pair 9 and 0.
          */
         val triggerTimeHour = 9.hours.inWholeHours // ad_09:00 to inWholeHours in HH
         val triggerTimeMinutes = 0.minutes.inWholeMinutes // ad_09:00 to inWholeMinutes in MM
    }

    object SymptomInactivity {
         val triggerTimeHour = 9.hours.inWholeHours // ad_09:00 to inWholeHours in HH
         val triggerTimeMinutes = 0.minutes.inWholeMinutes // ad_09:00 to inWholeMinutes in MM
         /**
          * A compile-time String, unlike the computed Long values beside it.
          */
         const val timePeriod = "days"
    }

    object LogbookReportReminder {
         val triggerTimeHour = 9.hours.inWholeHours // ad_09:00 to inWholeHours in HH
         val triggerTimeMinutes = 0.minutes.inWholeMinutes // ad_09:00 to inWholeMinutes in MM
    }

    object InjectionSupportReminder {
         val triggerTimeHour = 9.hours.inWholeHours // ad_09:00 to inWholeHours in HH
         val triggerTimeMinutes = 0.minutes.inWholeMinutes // ad_09:00 to inWholeMinutes in MM
    }
}
