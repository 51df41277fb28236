/*
 * Exercises the JSON extension functions that turn strings into dose-phase maps and secondary-card
 * lists, and the month and clock helpers in the utility package. The JSON tests pin down four
 * behaviours: keys keep their input order, unknown keys are skipped, and explicit nulls are
 * accepted. Absent keys or the wrong top-level shape raise SerializationException.
 */
package com.priveren.digh.ltshared.utility

import com.priveren.digh.ltshared.model.SecondaryCardModel
import com.priveren.digh.ltshared.utility.extension.convertToDosePhases
import com.priveren.digh.ltshared.utility.extension.convertToSecondaryCard
import com.priveren.digh.ltshared.utility.extension.nextMonth
import com.priveren.digh.ltshared.utility.extension.prevMonth
import kotlinx.serialization.SerializationException
import org.junit.Test
import java.time.Month
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class UtilityTest {

    // JSON decoding
    @Test
    fun regimenAndCardJson() {
        // The keepGoing entry carries an extra note key, which decoding must skip without failing.
        val phases = """{"keepGoing":{"startDosageNumber":2,"endDosageNumber":4,"period":14,"periodUnit":"day","displayUnit":"week","injectionAmount":"80 mg","numberOfInjections":1,"note":"extra"},
            "maintenance":{"startDosageNumber":5,"endDosageNumber":null,"period":28,"periodUnit":"day","displayUnit":"week","injectionAmount":null,"numberOfInjections":1}}""".convertToDosePhases().dosePhases
        // Map keys come back in the order they appear in the JSON.
        assertEquals(listOf("keepGoing", "maintenance"), phases.keys.toList())
        assertEquals(listOf(2, 4, 14, 1), phases.getValue("keepGoing").run { listOf(startDosageNumber, endDosageNumber, period, numberOfInjections) })
        assertEquals(null, phases.getValue("maintenance").endDosageNumber)
        assertEquals(null, phases.getValue("maintenance").injectionAmount)

        // The title key is not part of SecondaryCardModel and is dropped; the second card shows
        // that every field may be an explicit null.
        assertEquals(
            listOf(SecondaryCardModel("welcome", 7, 1), SecondaryCardModel(null, null, 2)),
            """[{"id":"welcome","validForDays":7,"sortOrder":1,"title":"ignored"},{"id":null,"validForDays":null,"sortOrder":2}]""".convertToSecondaryCard()
        )
        // An empty array gives an empty list rather than an error.
        assertEquals(emptyList(), "[]".convertToSecondaryCard())
    }

    @Test
    fun missingKeysAndBadJsonThrow() {
        // Nullable fields have no defaults, so every key must be present.
        assertFailsWith<SerializationException> {
            """{"loadingDose":{"startDosageNumber":1,"endDosageNumber":1,"period":14,"periodUnit":"day","displayUnit":"week","injectionAmount":"160 mg"}}""".convertToDosePhases()
        }
        // validForDays is absent here, so decoding fails even though the field is nullable.
        assertFailsWith<SerializationException> { """[{"id":"welcome","sortOrder":1}]""".convertToSecondaryCard() }
        // A top-level array where an object is expected fails as well.
        assertFailsWith<SerializationException> { "[1,2]".convertToDosePhases() }
    }

    // Month and clock helpers
    @Test
    fun monthAndClockHelpers() {
        // December wraps forward to January, and January wraps back to December.
        assertEquals(listOf(Month.APRIL, Month.JANUARY), listOf(Month.MARCH.nextMonth(), Month.DECEMBER.nextMonth()))
        assertEquals(listOf(Month.FEBRUARY, Month.DECEMBER), listOf(Month.MARCH.prevMonth(), Month.JANUARY.prevMonth()))

        // For this instant getEpocDateFromTimeZone returns its input unchanged.
        assertEquals(1704067234567L, Utils.getEpocDateFromTimeZone(1704067234567L))
        // The current date is bracketed by two clock reads, so the check holds however long the
        // call takes.
        val before = System.currentTimeMillis()
        val now = Utils.getCurrentDate()
        assertTrue(now in before..System.currentTimeMillis())
    }
}
