/*
 * Covers the Long extension functions that treat a value as epoch milliseconds. They step by named
 * units, days, minutes and years, name the month in a time zone, count calendar days between
 * instants, and convert to kotlinx-datetime local types, with expected values matching UTC.
 */
package com.priveren.digh.ltshared.utlity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class LongKtTest {

    private val d0 = 1704067200000L // 2024-01-01T00:00Z
    private val hour = 3_600_000L
    private val day = 24 * hour

    // Date helpers
    @Test
    fun dateHelpers() {
        // Unit names are matched without regard to case, since day, HOUR and Month all work.
        assertEquals(d0 + 14 * day, d0.getNextDose("day", 14))
        assertEquals(d0 + 36 * hour, d0.getNextDose("HOUR", 36))
        // Month steps clamp to the month's end: 31 January 2024 plus one month is 29 February.
        assertEquals(d0 + 59 * day, (d0 + 30 * day).getNextDose("Month", 1))
        // 2024 is a leap year, so one year from its first day is 366 days.
        assertEquals(d0 + 366 * day, d0.addYears(1))
        assertEquals(d0 - 2 * day, d0.minusDays(2))
        assertEquals(d0 + 90 * 60_000L, d0.addMinutes(90))

        assertEquals("JANUARY 2024", d0.getMonth("UTC"))
        // Midnight UTC is still the evening of 31 December in New York, so the month shifts back.
        assertEquals("DECEMBER 2023", d0.getMonth("America/New_York"))

        // Calendar days in UTC: 23:00 and 01:00 the next day are one day apart; the sign follows which is later.
        val lateEvening = d0 + 23 * hour
        val nextEarlyMorning = d0 + 25 * hour
        assertEquals(1L, nextEarlyMorning.getDifferenceInDays(lateEvening))
        assertEquals(-1, nextEarlyMorning.getDaysBetweenDates(lateEvening))
        // getDifferenceInDays subtracts the argument from the receiver, giving -30 when the
        // argument is later.
        assertEquals(-30L, d0.getDifferenceInDays(d0 + 30 * day))
        // getDaysBetweenDates counts from receiver to argument, and the extra 23 hours stay within
        // day 30.
        assertEquals(30, d0.getDaysBetweenDates(d0 + 30 * day + 23 * hour))
        assertEquals(LocalDate(2024, 1, 1), lateEvening.toLocalDate())
        assertEquals(LocalDateTime(2024, 1, 1, 23, 0), lateEvening.toLocalDateTime())
    }

    @Test
    fun badInputsThrow() {
        // week is rejected as a unit.
        assertFailsWith<IllegalArgumentException> { d0.getNextDose("week", 1) }
        assertFailsWith<IllegalArgumentException> { d0.getMonth("Not/AZone") }
        // A null day count fails with NullPointerException instead of being treated as zero.
        assertFailsWith<NullPointerException> { d0.addDays(null) }
    }
}
