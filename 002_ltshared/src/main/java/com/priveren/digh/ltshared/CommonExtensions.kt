/*
 * Epoch-millisecond Longs are read as UTC instants, stepped by calendar units and compared as
 * calendar dates, and JSON strings are decoded into model lists with one shared lenient Json
 * instance.
 */
package com.priveren.digh.ltshared

import java.time.Month

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Unknown JSON keys are skipped rather than failing decoding, for all three decode helpers below.
 */
private val json = Json {
    ignoreUnknownKeys = true
}

/**
 * The !! throws NullPointerException when the count is null; the add and minus helpers below share
 * this and all use UTC.
 */
fun Long.addHours(noOfHours: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.plus(noOfHours!!, DateTimeUnit.HOUR, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.addDays(numberOfDays: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.plus(numberOfDays!!, DateTimeUnit.DAY, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

/**
 * Month steps clamp the day to the target month's last day when it would overflow.
 */
fun Long.addMonths(noOfMonths: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.plus(noOfMonths!!, DateTimeUnit.MONTH, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}
fun Long.addYears(noOfYears: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addYear = lastDate.plus(noOfYears!!, DateTimeUnit.YEAR, TimeZone.UTC)
    return addYear.toEpochMilliseconds()
}

fun Long.getNextDose(periodUnit: String,period: Int): Long {
    // The unit name is matched case-insensitively, e.g. "day" with period 2 adds two days; a name
    // outside the enum throws IllegalArgumentException.
    val unit = DosageProvider.RegimenPeriodUnit.valueOf(periodUnit.uppercase())
    return when(unit) {
        DosageProvider.RegimenPeriodUnit.HOUR -> this.addHours(period)
        DosageProvider.RegimenPeriodUnit.DAY -> this.addDays(period)
        DosageProvider.RegimenPeriodUnit.MONTH -> this.addMonths(period)
    }
}

fun Month.nextMonth(): Month {
    // DECEMBER has no month 13, so it wraps to JANUARY; prevMonth likewise wraps JANUARY to
    // DECEMBER.
    return Month.values().firstOrNull { it.number == this.number + 1 } ?: Month.JANUARY
}

fun Month.prevMonth(): Month {
    return Month.values().firstOrNull { it.number == this.number - 1 } ?: Month.DECEMBER
}

fun Long.getMonth(timeZoneID: String): String {
    // Gives the enum name and year in the given zone, e.g. "MARCH 2024"; an unknown zone ID
    // throws.
    return "${Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.of(timeZoneID)).month} ${Instant
        .fromEpochMilliseconds(this)
        .toLocalDateTime(TimeZone.of(timeZoneID))
        .year}"
}

fun String.convertToDosageRegimen(): List<DosageRegimen> {
    return json.decodeFromString<List<DosageRegimen>>(this)
}

fun String.convertToDosePhases(): DosePhases {
    // Expects a JSON object whose values are each a DosageRegimen, wrapped as-is into DosePhases.
    val phases = json.decodeFromString<Map<String, DosageRegimen>>(this)
    return DosePhases(phases)
}

// Number of days from [other] until this date
fun Long.getDifferenceInDays(other: Long): Long{
    // Time of day is dropped before counting, so this = Jan 3 01:00 and other = Jan 1 23:00 gives
    // 2.
    val localDate = this.toLocalDate()
    val otherDate = other.toLocalDate()
    return otherDate.daysUntil(localDate).toLong()
}

fun Long.minusDays(numberOfDays: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.minus(numberOfDays!!, DateTimeUnit.DAY, TimeZone.UTC )
    return addDay.toEpochMilliseconds()
}

fun Long.addMinutes(noOfMinutes: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.plus(noOfMinutes!!, DateTimeUnit.MINUTE, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.toLocalDate(): LocalDate {
    return LocalDate(this.toLocalDateTime().year, this.toLocalDateTime().monthNumber, this.toLocalDateTime().dayOfMonth)
}

fun Long.toLocalDateTime(): LocalDateTime {
    return Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC)
}

fun Long.getDaysBetweenDates(other: Long): Int{
    // Counts from this to other, the opposite sign of getDifferenceInDays.
    return this.toLocalDate().daysUntil(other.toLocalDate())
}

fun String.convertToSecondaryCard(): List<SecondaryCardModel>{
     return json.decodeFromString<List<SecondaryCardModel>>(this)
}
