/*
 * Extension functions shift epoch-millisecond Long values by a unit, compare them by calendar day,
 * or format them, all in UTC except getMonth, which takes a zone ID. Each shift converts to an
 * Instant, adds or subtracts the unit and converts back, and getNextDose picks the unit from a
 * period-unit name.
 */
@file:JvmName("LongKt")

package com.priveren.digh.ltshared.utlity

import com.priveren.digh.ltshared.medical.dosage.DosageProvider

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Passing null throws NullPointerException at the !!, as in every shift below.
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
 * Months and years are calendar steps in UTC, so their length in milliseconds varies.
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

/**
 * periodUnit is upper-cased before valueOf, so "day" with 2 gives this plus 172800000 ms, while a
 * name with no matching constant makes valueOf throw.
 */
fun Long.getNextDose(periodUnit: String, period: Int): Long {
    return when(DosageProvider.RegimenPeriodUnit.valueOf(periodUnit.uppercase())) {
        DosageProvider.RegimenPeriodUnit.HOUR -> {addHours(period)}
        DosageProvider.RegimenPeriodUnit.DAY -> { addDays(period) }
        DosageProvider.RegimenPeriodUnit.MONTH -> { addMonths(period) }
    }
}

fun Long.getMonth(timeZoneID: String): String {
    return "${Instant.fromEpochMilliseconds(this)
        .toLocalDateTime(TimeZone.of(timeZoneID)).month} ${Instant.fromEpochMilliseconds(this)
        .toLocalDateTime(TimeZone.of(timeZoneID)).year}"
}

/**
 * Counts whole UTC calendar days from other to this and ignores time of day, so 86400000 against
 * 86399999 gives 1 though they are 1 ms apart.
 */
fun Long.getDifferenceInDays(other: Long): Long {
    return other.toLocalDate().daysUntil(this.toLocalDate()).toLong()
}

fun Long.minusDays(numberOfDays: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.minus(numberOfDays!!, DateTimeUnit.DAY, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.addMinutes(noOfMinutes: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    val addDay = lastDate.plus(noOfMinutes!!, DateTimeUnit.MINUTE, TimeZone.UTC)
    return addDay.toEpochMilliseconds()
}

fun Long.toLocalDate(): LocalDate {
    val dateTime = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC)
    return LocalDate(dateTime.year, dateTime.monthNumber, dateTime.dayOfMonth)
}

fun Long.toLocalDateTime() = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC)

/**
 * Counts the same way as getDifferenceInDays but from this to other, so the sign is flipped.
 */
fun Long.getDaysBetweenDates(other: Long): Int{
    val current = this.toLocalDate()
    val otherDate = other.toLocalDate()
    return current.daysUntil(otherDate)
}
