/*
 * Shifts epoch-millisecond timestamps by UTC calendar units, converts them to UTC dates to count
 * whole days between them, steps Month values with wrap-around and decodes regimen and card JSON.
 * getNextDose passes a unit string to one of the shift helpers, and all decoders share one private
 * Json setup.
 */
package com.priveren.digh.lpshared

import java.time.Month
import kotlin.time.ExperimentalTime
import kotlinx.datetime.*
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Each shift helper throws NullPointerException when its count is null.
 */
@ExperimentalTime
fun Long.addHours(noOfHours: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay: Instant = lastDate.plus(noOfHours!!, DateTimeUnit.HOUR, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.addDays(numberOfDays: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay: Instant = lastDate.plus(numberOfDays!!, DateTimeUnit.DAY, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

/**
 * Month addition follows calendar rules and clamps, so adding one month to the 31st lands on the
 * last day of a shorter month.
 */
fun Long.addMonths(noOfMonths: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay: Instant = lastDate.plus(noOfMonths!!, DateTimeUnit.MONTH, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

/**
 * periodUnit must match a RegimenPeriodUnit name exactly: "day" with period 2 adds two days, and
 * any other spelling makes valueOf throw.
 */
@ExperimentalTime
fun Long.getNextDose(periodUnit: String, period: Int) : Long {
    return when(DosageProvider.RegimenPeriodUnit.valueOf(periodUnit)) {
        DosageProvider.RegimenPeriodUnit.hour -> addHours(noOfHours = period)
        DosageProvider.RegimenPeriodUnit.day -> addDays(numberOfDays = period)
        DosageProvider.RegimenPeriodUnit.month -> addMonths(noOfMonths = period)
    }
}

/**
 * DECEMBER has no month numbered 13, so it wraps to JANUARY.
 */
fun Month.nextMonth(): Month {
    val nextMonth = Month.values().firstOrNull {it.number == this.number+1}
    return nextMonth ?: Month.JANUARY
}

/**
 * JANUARY finds no month numbered 0 and wraps to DECEMBER.
 */
fun Month.prevMonth(): Month {
    val previousMonth = Month.values().firstOrNull {it.number == this.number-1}
    return previousMonth ?: Month.DECEMBER
}

/**
 * Returns the upper-case month name, a space and the year, both read in the given zone.
 */
fun Long.getMonth(timeZoneID: String): String {
    return Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.of(timeZoneID)).month.toString() + " " +
            Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.of(timeZoneID)).year
}

/**
 * Parsing is lenient, and unknown keys are skipped rather than failing the decode.
 */
private val json = Json {
    this.useArrayPolymorphism = true
    isLenient = true
    ignoreUnknownKeys = true
    this.classDiscriminator = "kind"
}

fun String.convertToDosageRegimen(): List<DosageRegimen> {
    return json.decodeFromString<List<DosageRegimen>>(this)
}

fun String.convertToDosePhases(): DosePhases {
    return DosePhases(json.decodeFromString<Map<String, DosageRegimen>>(this))
}

fun String.convertToSecondaryCard(): List<SecondaryCardModel> {
    return json.decodeFromString<List<SecondaryCardModel>>(this)
}

/**
 * Counts from other to this by UTC date and ignores time of day, so 23:00 and 01:00 on the next
 * UTC day give 1.
 */
fun Long.getDifferenceInDays(other: Long): Long {
    return other.toLocalDate().daysUntil(this.toLocalDate()).toLong()
}

fun Long.minusDays(numberOfDays: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay: Instant = lastDate.minus(numberOfDays!!, DateTimeUnit.DAY, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.addMinutes(noOfMinutes: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay: Instant = lastDate.plus(noOfMinutes!!, DateTimeUnit.MINUTE, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.toLocalDate(): LocalDate {
    val instant = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC)
    return LocalDate(instant.year, instant.monthNumber, instant.dayOfMonth)
}

fun Long.toLocalDateTime(): LocalDateTime {
    return Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC)
}

/**
 * Counts from this to other, so the sign is the opposite of getDifferenceInDays.
 */
fun Long.getDaysBetweenDates(other: Long): Int {
    val currentDate = this.toLocalDate()
    val otherDate = other.toLocalDate()
    return currentDate.daysUntil(otherDate)
}
