/*
 * Steps a month forward or back by matching the neighbouring month number, wrapping around the
 * year.
 */
@file:JvmName("MonthKt")

package com.priveren.digh.ltshared.utility.extension

import java.time.Month

import kotlinx.datetime.number

/**
 * DECEMBER (12) matches nothing at 13, so JANUARY comes back; likewise JANUARY falls back to
 * DECEMBER below.
 */
fun Month.nextMonth(): Month {
    return Month.values().firstOrNull {
        it.number == this.number.plus(1)
    } ?: Month.JANUARY
}

fun Month.prevMonth(): Month {
    return Month.values().firstOrNull {
        it.number == this.number.minus(1)
    } ?: Month.DECEMBER
}
