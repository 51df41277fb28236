/*
 * Carries mutable refill inputs: the newly logged refill and its date, the previous refill and its
 * date, and reminder settings, which are on by default.
 */
package com.priveren.digh.ltshared.refill

data class RefillInputModel(
    var loggedRefillDetails: RefillDetails,
    var loggedRefillDate: Long,
    var isReminderAdded: Boolean = true,
    var remindMeBeforeDays: Int,
    var reminderTime: Long? = null,
    var lastRefillDetails: RefillDetails,
    var lastLoggedRefillDate: Long
)
