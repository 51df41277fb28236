/*
 * Bundles the logged and last RefillDetails, each with its own date, plus reminder settings;
 * isReminderAdded defaults to true and reminderTime to null.
 */
package com.priveren.digh.ltshared.model.refill

data class RefillInputModel(var loggedRefillDetails: RefillDetails,var loggedRefillDate:Long,
                            var isReminderAdded: Boolean = true ,
                            var remindMeBeforeDays:Int,
                            var reminderTime:Long?=null,
                            var lastRefillDetails:RefillDetails,
                            var lastLoggedRefillDate:Long
)
