/*
 * Carries refill results; duration and days left default to zero, and the percentage may stay
 * null.
 */
package com.priveren.digh.lpshared.refill

data class RefillOutputModel(
    var refillDuration: Long = 0,
    var daysLeftToRefill: Long = 0,
    var refillEndDate: Long,
    var daysLeftToRefillPercentage: Float? = null,
    val isReminderAdded: Boolean,
    var reminderDateTime: Long
)
