package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.DateModel
import com.priveren.digh.ltshared.model.dosage.MilestoneModel
import com.priveren.digh.ltshared.model.dosage.ScheduleInformationInput
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DosageProviderTest {

    /** Day number and dose number of each entry. */
    private fun List<DateModel>.doses() = map { it.date.dayNumber() to it.dosageNumber }

    private fun onDay(n: Int, regimen: String = REGIMEN, logged: Boolean = false) =
        ScheduleInformationInput(regimen, D0, day(n), logged)

    /** A regimen of one open-ended phase. */
    private fun single(period: Int, periodUnit: String, displayUnit: String, injections: Int = 1) =
        """{"maintenance":{"startDosageNumber":1,"endDosageNumber":null,"period":$period,"periodUnit":"$periodUnit","displayUnit":"$displayUnit","injectionAmount":"5 mg","numberOfInjections":$injections}}"""

    @Test
    fun doseListAndMonthlyCalendar() {
        val doses = DosageProvider.getDosages(REGIMEN, D0, day(90), day(30))
        assertEquals(listOf(0 to 1, 14 to 2, 14 to 2, 28 to 3, 42 to 4, 70 to 5, 70 to 5), doses.doses())
        assertEquals(listOf(true, true, true, true, false, false, false), doses.map { it.pastDate })
        assertEquals(listOf("160 mg", "80 mg"), doses.map { it.injectionAmount }.distinct())
        // The first dose of each later phase is a milestone; the open-ended phase's is the last one.
        assertEquals(MilestoneModel(dosageFrequency = 2, isLastMilestone = false, displayUnit = "week"), doses[1].milestoneModel)
        assertEquals(MilestoneModel(dosageFrequency = 4, isLastMilestone = true, displayUnit = "week"), doses[5].milestoneModel)
        assertEquals(listOf(false, true, true, false, false, true, true), doses.map { it.isMilestone })

        val calendar = DosageProvider.getDosingCalendarDictionary(REGIMEN, D0, day(90), day(30))
        assertEquals(listOf("JANUARY 2024", "FEBRUARY 2024", "MARCH 2024"), calendar.map { it.month })
        assertEquals(doses, calendar.flatMap { it.dateList })
        // Months are taken in the given zone: D0 is still 2023 in New York.
        val newYork = DosageProvider.getDosingCalendarDictionary(REGIMEN, D0, day(90), day(30), "America/New_York")
        assertEquals(listOf("DECEMBER 2023" to 1, "JANUARY 2024" to 3), newYork.take(2).map { it.month to it.dateList.size })
    }

    @Test
    fun doseListWithoutEndDateAndWithAdjustedSchedules() {
        // No end date and no count: only the dose after the start.
        assertEquals(listOf(14 to 2), DosageProvider.getDosages(REGIMEN, D0, selectedEpochMilli = day(30)).doses())
        // A count of next doses; past doses use up none of them.
        assertEquals(listOf(14 to 2, 14 to 2, 28 to 3, 42 to 4), DosageProvider.getDosages(REGIMEN, D0, 0, day(0), numberOfNextDosages = 3).doses())
        assertEquals(listOf(28 to 3, 42 to 4, 70 to 5, 70 to 5), DosageProvider.getDosages(REGIMEN, D0, 0, day(15), numberOfNextDosages = 3).doses())
        // With a shift, the start day is dose 1 and the shifted dose comes next.
        assertEquals(listOf(0 to 1, 30 to 3, 44 to 4), DosageProvider.getDosages(REGIMEN, D0, 0, day(0), KEEP_GOING_SHIFT, numberOfNextDosages = 3).doses())
        // Keep-going shift: the walk restarts at D30 as dose 3 (4 - 2 + 1).
        assertEquals(listOf(30 to 3, 44 to 4, 72 to 5, 72 to 5), DosageProvider.getDosages(REGIMEN, D0, day(90), day(31), KEEP_GOING_SHIFT).doses())
        // A start date on the selected day is kept as dose 1 before the shifted walk.
        assertEquals(listOf(0 to 1, 30 to 3), DosageProvider.getDosages(REGIMEN, D0, day(40), day(0), KEEP_GOING_SHIFT).doses())
        // Maintenance shift: the moved dose is the maintenance start dose only when it was the first maintenance dose.
        assertEquals(listOf(72 to 5, 72 to 5, 100 to 6), DosageProvider.getDosages(REGIMEN, D0, day(100), day(75), MAINTENANCE_SHIFT, day(70)).doses())
        assertEquals(listOf(72 to 6, 100 to 7), DosageProvider.getDosages(REGIMEN, D0, day(100), day(75), MAINTENANCE_SHIFT, day(42)).doses())
        // A shift to a date not after the start changes nothing.
        val noShift = KEEP_GOING_SHIFT.copy(adjustedDate = D0)
        assertEquals(DosageProvider.getDosages(REGIMEN, D0, day(90), day(100)), DosageProvider.getDosages(REGIMEN, D0, day(90), day(100), noShift))
    }

    @Test
    fun planFacts() {
        assertEquals(day(70), DosageProvider.getDateForFirstMaintenanceDose(REGIMEN, D0, day(90)))
        assertEquals(5, DosageProvider.getCurrentWeek(D0, day(30)))
        assertEquals(true, DosageProvider.isDoseOffSchedule(onDay(30)))
        assertEquals(day(28), DosageProvider.getScheduledDoseDate(onDay(30)))
        assertEquals(true to 2, DosageProvider.getIsMultipleInjections(onDay(0)))
        assertEquals(Triple("80 mg", 2, "week"), DosageProvider.getPlanInfoForCurrentDose(onDay(30)))
    }

    @Test
    fun planFactBranches() {
        // First maintenance dose: after a keep-going shift, outside the range, or with no maintenance phase.
        assertEquals(day(72), DosageProvider.getDateForFirstMaintenanceDose(REGIMEN, D0, day(90), KEEP_GOING_SHIFT))
        assertEquals(0L, DosageProvider.getDateForFirstMaintenanceDose(REGIMEN, D0, day(60)))
        assertEquals(day(70), DosageProvider.getDateForFirstMaintenanceDose(REGIMEN, D0, 0))
        assertEquals(0L, DosageProvider.getDateForFirstMaintenanceDose(REGIMEN.replace("maintenance", "other"), D0, day(90)))

        // Today counts as day 1.
        assertEquals(listOf(1, 1, 2), listOf(0, 6, 7).map { DosageProvider.getCurrentWeek(D0, day(it)) })
        assertEquals(7, DosageProvider.getCurrentWeek(D0, day(6), DosageProvider.DisplayUnit.DAY))
        assertEquals(7, DosageProvider.getCurrentWeek(D0, day(6), DosageProvider.DisplayUnit.ONCE))
        assertEquals(listOf(1, 2), listOf(29, 30).map { DosageProvider.getCurrentWeek(D0, day(it), DosageProvider.DisplayUnit.MONTH) })

        // On a dose day the dose is on schedule and is the scheduled one; the next dose day gives itself.
        assertEquals(false, DosageProvider.isDoseOffSchedule(onDay(28)))
        assertEquals(day(28), DosageProvider.getScheduledDoseDate(onDay(28)))
        assertEquals(day(42), DosageProvider.getScheduledDoseDate(onDay(42)))
        // Multiple injections count only on the start day or in the open-ended phase.
        assertEquals(false to 1, DosageProvider.getIsMultipleInjections(onDay(14)))
        assertEquals(false to 1, DosageProvider.getIsMultipleInjections(onDay(14, REGIMEN.replace("\"numberOfInjections\":1", "\"numberOfInjections\":3").replace("\"endDosageNumber\":null", "\"endDosageNumber\":9"))))
        assertEquals(true to 2, DosageProvider.getIsMultipleInjections(onDay(10, single(7, "day", "week", injections = 2))))

        // The plan follows the phase of the selected date, and a logged dose moves it on.
        assertEquals(Triple("160 mg", 2, "week"), DosageProvider.getPlanInfoForCurrentDose(onDay(0)))
        assertEquals(Triple("80 mg", 2, "week"), DosageProvider.getPlanInfoForCurrentDose(onDay(0, logged = true)))
        assertEquals(Triple("80 mg", 4, "week"), DosageProvider.getPlanInfoForCurrentDose(onDay(80)))
        // The frequency is the period in display units, truncated; a month is 30 days.
        fun frequency(period: Int, unit: String, display: String) = DosageProvider.getPlanInfoForCurrentDose(onDay(0, single(period, unit, display))).second
        assertEquals(listOf(2, 1, 4, 30, 14, 2, 3, 5), listOf(
            frequency(336, "hour", "week"), frequency(13, "day", "week"), frequency(1, "month", "week"), frequency(1, "month", "day"),
            frequency(336, "hour", "day"), frequency(1440, "hour", "month"), frequency(3, "month", "month"), frequency(5, "hour", "once")
        ))
        assertFailsWith<IllegalArgumentException> { frequency(1, "day", "year") }
    }
}
