/*
 * Provides UTC calendar arithmetic on epoch-millisecond Longs and JSON decoding of dosage data
 * with one shared parser that ignores unknown keys. getNextDose picks the hour, day or month adder
 * from a regimen unit name.
 */
package com.priveren.digh.lpshared

import com.priveren.digh.lpshared.DosageProvider.RegimenPeriodUnit
import java.time.Month
import kotlin.time.ExperimentalTime
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

private val json = Json {
    ignoreUnknownKeys = true
}

@ExperimentalTime
fun Long.addHours(noOfHours: Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    // A null count throws NullPointerException through the !! assertion. The same applies to every
    // adder below.
    return lastDate.plus(noOfHours!!, DateTimeUnit.HOUR , TimeZone.UTC).toEpochMilliseconds()
}


fun Long.addDays(numberOfDays: Int?):Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    return lastDate.plus(numberOfDays!!, DateTimeUnit.DAY , TimeZone.UTC).toEpochMilliseconds()

}


fun Long.addMonths(noOfMonths:Int?): Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    return lastDate.plus(noOfMonths!!, DateTimeUnit.MONTH , TimeZone.UTC).toEpochMilliseconds()
}

@ExperimentalTime
fun Long.getNextDose(
    periodUnit:String,
    period:Int): Long {

    // valueOf throws IllegalArgumentException unless the string matches a RegimenPeriodUnit
    // constant name exactly, for example "day".
    return when(RegimenPeriodUnit.valueOf(periodUnit)){
        RegimenPeriodUnit.hour-> addHours(period)
        RegimenPeriodUnit.day-> addDays(period)
        RegimenPeriodUnit.month-> addMonths(period)
    }

}


/**
 * DECEMBER has no month numbered 13, so it falls through to JANUARY.
 */
fun Month.nextMonth(): Month = Month.values().firstOrNull { it.number == number + 1 } ?: Month.JANUARY

fun Month.prevMonth() : Month = Month.values().firstOrNull{ it.number == number - 1 } ?: Month.DECEMBER

@OptIn(ExperimentalTime::class)
fun Long.getMonth(timeZoneID:String) : String {
    // Renders the enum name and year in the given zone, for example "MARCH 2024". An unknown zone
    // ID makes TimeZone.of throw.
    return "${Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.of(timeZoneID)).month} ${Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.of(timeZoneID)).year}"
}

fun String.convertToDosageRegimen(): List<DosageRegimen> {
    return json.decodeFromString(this)
}

fun String.convertToDosePhases(): DosePhases {
    // The JSON must be an object whose values are DosageRegimen entries. The whole map goes into
    // one DosePhases.
    return DosePhases(json.decodeFromString<Map<String,DosageRegimen>>(this))
}


// Number of days from [other] until this date
fun Long.getDifferenceInDays(other: Long) = other.toLocalDate().daysUntil(this.toLocalDate()).toLong()

fun Long.minusDays(numberOfDays: Int?):Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    return lastDate.minus(numberOfDays!!, DateTimeUnit.DAY, TimeZone.UTC).toEpochMilliseconds()
}

fun Long.addMinutes(noOfMinutes: Int?):Long {
    val lastDate = Instant.fromEpochMilliseconds(this)
    return lastDate.plus(noOfMinutes!!, DateTimeUnit.MINUTE, TimeZone.UTC).toEpochMilliseconds()
}
@OptIn(ExperimentalTime::class)
fun Long.toLocalDate() = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC).let { LocalDate(it.year, it.monthNumber, it.dayOfMonth) }

@OptIn(ExperimentalTime::class)
fun Long.toLocalDateTime() = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.UTC)

/**
 * Counts from this date to other, the reverse of getDifferenceInDays. A Jan 1 receiver with Jan 3
 * as other gives 2.
 */
fun Long.getDaysBetweenDates(other: Long): Int = this.toLocalDate().daysUntil(other.toLocalDate())

fun String.convertToSecondaryCard(): List<SecondaryCardModel> {
    return json.decodeFromString(this)
}
