package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.AdjustScheduleModel
import com.priveren.digh.ltshared.utility.extension.convertToDosePhases
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DosageInformationTest {

    private val phases = REGIMEN.convertToDosePhases()

    /** (next dose day, previous dose day, keep-going doses left, off schedule, original day of a moved next dose) */
    private fun on(selected: Int, logged: Boolean = false, shift: AdjustScheduleModel? = null) =
        DosageInformation().getDoseInformationForSelectedDate(phases, D0, day(selected), logged, shift).run {
            listOf(nextDoseDate.dayNumber(), previousDoseDate.dayNumber(), keepGoingIterationsLeft, offSchedule, originalDateIfNextDoseAdjusted?.dayNumber())
        }

    @Test
    fun doseInformationForSelectedDate() {
        val information = DosageInformation().getDoseInformationForSelectedDate(phases, D0, day(30), false)
        assertEquals(day(42), information.nextDoseDate)
        assertEquals(day(28), information.previousDoseDate)
        assertEquals(1, information.keepGoingIterationsLeft)
        assertEquals(true, information.offSchedule)
        assertEquals(null, information.originalDateIfNextDoseAdjusted)
        assertEquals(phases.dosePhases["keepGoing"], information.currentDoseRegimen)
    }

    @Test
    fun doseDaysStartDateAndAdjustedSchedules() {
        // On a dose day an unlogged dose is still the next one; a logged one is the previous one.
        assertEquals(listOf(28, 14, 2, false, null), on(28))
        assertEquals(listOf(42, 28, 1, false, null), on(28, logged = true))
        // On or before the start day the walk stops at the start: the start dose is the previous one.
        assertEquals(listOf(14, 0, 3, false, null), on(0))
        assertEquals(listOf(14, 0, 3, true, null), on(-5))
        // Maintenance has no keep-going count.
        assertEquals(listOf(98, 70, null, true, null), on(80))

        // Keep-going dose 3 moved from D28 to D30.
        assertEquals(listOf(30, 14, 2, true, 28), on(28, shift = KEEP_GOING_SHIFT))
        assertEquals(listOf(30, 14, 2, false, 28), on(30, shift = KEEP_GOING_SHIFT))
        assertEquals(listOf(44, 30, 1, true, null), on(31, shift = KEEP_GOING_SHIFT))
        // Moved to an earlier day (D26), the walk still starts on the adjusted day.
        assertEquals(listOf(40, 26, 1, true, null), on(27, shift = KEEP_GOING_SHIFT.copy(adjustedDate = day(26))))
        // First maintenance dose moved from D70 to D72.
        assertEquals(listOf(72, 42, null, true, 70), on(71, shift = MAINTENANCE_SHIFT))
        assertEquals(listOf(100, 72, null, true, null), on(75, shift = MAINTENANCE_SHIFT))
        assertEquals(phases.dosePhases["maintenance"], DosageInformation().getDoseInformationForSelectedDate(phases, D0, day(71), false, MAINTENANCE_SHIFT).currentDoseRegimen)
    }

    @Test
    fun missingPhases() {
        // A shift with no keep-going count and no maintenance phase walks on from the adjusted day.
        val noMaintenance = DosePhases(phases.dosePhases - "maintenance")
        val shifted = DosageInformation().getDoseInformationForSelectedDate(noMaintenance, D0, day(75), false, MAINTENANCE_SHIFT)
        assertEquals(72, shifted.previousDoseDate.dayNumber())
        assertFailsWith<NoSuchElementException> {
            DosageInformation().getDoseInformationForSelectedDate(DosePhases(emptyMap()), D0, day(1), false)
        }
    }
}
