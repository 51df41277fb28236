package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.AdjustScheduleModel

/** A loading dose, three keep-going doses 14 days apart, then a dose every 28 days. */
const val REGIMEN = """{"loadingDose":{"startDosageNumber":1,"endDosageNumber":1,"period":14,"periodUnit":"day","displayUnit":"week","injectionAmount":"160 mg","numberOfInjections":2},"keepGoing":{"startDosageNumber":2,"endDosageNumber":4,"period":14,"periodUnit":"day","displayUnit":"week","injectionAmount":"80 mg","numberOfInjections":1},"maintenance":{"startDosageNumber":5,"endDosageNumber":null,"period":28,"periodUnit":"day","displayUnit":"week","injectionAmount":"80 mg","numberOfInjections":1}}"""

/** 2024-01-01T00:00Z */
const val D0 = 1704067200000L

/** UTC midnight n days after D0. */
fun day(n: Int) = D0 + n * 86_400_000L

/** Keep-going dose 3, due on D28, moved to D30, with doses 3 and 4 left in the phase. */
val KEEP_GOING_SHIFT = AdjustScheduleModel(originalDate = day(28), adjustedDate = day(30), iterationLeftInKeepGoingPhase = 2)

/** First maintenance dose, due on D70, moved to D72. */
val MAINTENANCE_SHIFT = AdjustScheduleModel(originalDate = day(70), adjustedDate = day(72), iterationLeftInKeepGoingPhase = null)

/** Day number of a date counted from D0. */
fun Long.dayNumber() = ((this - D0) / 86_400_000L).toInt()
