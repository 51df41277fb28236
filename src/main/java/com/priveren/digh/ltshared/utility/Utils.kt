/*
 * Gives epoch-millisecond values for a given instant or the current moment, each passed through a
 * UTC local date-time and back.
 */
package com.priveren.digh.ltshared.utility

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object Utils {

    /**
     * UTC has no offset, so the millisecond value comes back unchanged, e.g. 86400000 stays
     * 86400000.
     */
    fun getEpocDateFromTimeZone(epocDate: Long): Long {
        return Instant.fromEpochMilliseconds(epocDate)
            .toLocalDateTime(TimeZone.UTC)
            .toInstant(TimeZone.UTC).toEpochMilliseconds()
    }

    /**
     * Reads the system clock, so successive calls differ.
     */
    fun getCurrentDate() : Long {
        return Clock.System.now()
            .toLocalDateTime(TimeZone.UTC)
            .toInstant(TimeZone.UTC).toEpochMilliseconds()
    }

}
