/*
 * Holds refill results: duration and days left (both zero unless set), end date, an optional
 * days-left percentage, and the reminder flag and date-time.
 */
package com.priveren.digh.ltshared.refill

data class RefillOutputModel(
    var refillDuration: Long = 0L,
    var daysLeftToRefill: Long = 0L,
    var refillEndDate: Long,
    var daysLeftToRefillPercentage: Float? = null,
    val isReminderAdded: Boolean,
    var reminderDateTime: Long
)
