/*
 * Carries refill results; refillEndDate, isReminderAdded and reminderDateTime have no defaults and
 * must be given, while daysLeftToRefillPercentage may stay null.
 */
package com.priveren.digh.ltshared.model.refill

data class RefillOutputModel( var refillDuration: Long = 0,
                              var daysLeftToRefill: Long = 0,
                              var refillEndDate: Long,
                              var daysLeftToRefillPercentage: Float? = null,
                              val isReminderAdded: Boolean,
                              var reminderDateTime: Long )
