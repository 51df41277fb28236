/*
 * Shared constants for snoozing, a 9:00 trigger time and inactivity units.
 */
package com.priveren.digh.ltshared

const val SNOOZE_MINUTES = 60
const val SNOOZE_THRESHOLD_DAYS = 1
const val TRIGGER_TIME_HOUR = 9
const val TRIGGER_TIME_MINUTES = 0
const val SYMPTOM_INACTIVITY_PERIOD = "days"
