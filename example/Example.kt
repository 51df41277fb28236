/*
 * Runs three library calls on fixed inputs and prints what each returns: the next dose date for a
 * dosing plan given as JSON, one brand colour from a colour sheet, and a title and feature flag
 * read from an app configuration given as JSON.
 */
package com.priveren.digh.ltshared.example

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.medical.dosage.NextDosageProvider
import com.priveren.digh.ltshared.model.dosage.ScheduleInformationInput
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository
import com.priveren.digh.ltshared.ui.design.color.ColorSheet
import kotlinx.datetime.Instant

/**
 * Calls a few of the library's jobs on input built here and prints what they give.
 */
fun main() {
    // Phases are keyed by name and chained by dose number: dose 1 on the start day, doses 2 to 4
    // every 14 days (days 14, 28 and 42), then dose 5 onward every 28 days from day 70 with no
    // end.
    val regimen = """{
        "loadingDose":{"startDosageNumber":1,"endDosageNumber":1,"period":14,"periodUnit":"day","displayUnit":"week","injectionAmount":"160 mg","numberOfInjections":2},
        "keepGoing":{"startDosageNumber":2,"endDosageNumber":4,"period":14,"periodUnit":"day","displayUnit":"week","injectionAmount":"80 mg","numberOfInjections":1},
        "maintenance":{"startDosageNumber":5,"endDosageNumber":null,"period":28,"periodUnit":"day","displayUnit":"week","injectionAmount":"80 mg","numberOfInjections":1}
    }"""
    val start = Instant.parse("2024-01-01T00:00:00Z").toEpochMilliseconds()
    val today = Instant.parse("2024-01-20T00:00:00Z").toEpochMilliseconds()
    // Today is day 19 of the plan, between the doses on days 14 and 28, so the printed next dose
    // is the one on day 28.
    val nextDose = NextDosageProvider.getNextDose(ScheduleInformationInput(regimen, start, today))
    println("Plan started 2024-01-01; on 2024-01-20 the next dose is on ${Instant.fromEpochMilliseconds(nextDose.nextDoseDate)}")

    println("Taltz brand colour: ${Brand.TALTZ.color(ColorSheet.BRAND).argb}")

    val config = AppConfigRepository("""{"phone":{"text":{"login_title":"Welcome back"},"features":{"whatsNew":true}}}""")
    println("Login title: ${config.login.text.title}; what's new enabled: ${config.isFeatureEnabled("whatsNew")}")
}
