package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.DosageCalendarModel
import com.priveren.digh.ltshared.model.dosage.NextDoseModel
import com.priveren.digh.ltshared.model.dosage.ScheduleInformationInput
import org.junit.Test
import kotlin.test.assertEquals

class NextDosageProviderTest {

    private fun List<DosageCalendarModel>.days() =
        associate { month -> month.month to month.dateList.map { it.date.dayNumber() } }

    @Test
    fun nextDoseOnADateWithAndWithoutAnAdjustedSchedule() {
        assertEquals(
            NextDoseModel(nextDoseDate = day(42), keepGoingIterationsLeft = 1, originalDateIfNextDoseAdjusted = null, previousDoseDate = day(28)),
            NextDosageProvider.getNextDose(ScheduleInformationInput(REGIMEN, D0, day(30)))
        )
        // Dose 3 moved from D28 to D30: on D29 it is still due, and the original date is reported.
        assertEquals(
            NextDoseModel(nextDoseDate = day(30), keepGoingIterationsLeft = 2, originalDateIfNextDoseAdjusted = day(28), previousDoseDate = day(14)),
            NextDosageProvider.getNextDose(ScheduleInformationInput(REGIMEN, D0, day(29), adjustScheduleModel = KEEP_GOING_SHIFT))
        )
    }

    @Test
    fun futureDosesGroupedByMonth() {
        val schedule = NextDosageProvider.getFutureDoseSchedule(REGIMEN, D0, day(90), day(30))
        // The milestone dose D70 comes twice: with and without its MilestoneModel.
        assertEquals(mapOf("JANUARY 2024" to listOf(28), "FEBRUARY 2024" to listOf(42), "MARCH 2024" to listOf(70, 70)), schedule.days())
        assertEquals(listOf(true, false, false, false), schedule.flatMap { it.dateList }.map { it.pastDate })
        assertEquals(listOf(3, 4, 5, 5), schedule.flatMap { it.dateList }.map { it.dosageNumber })
    }

    @Test
    fun previousDoseRowIsWorkedOutWhenTheListHoldsNoPastDose() {
        // With a dose count the list keeps no past doses, so the previous-dose row comes from the dose information.
        fun rows(selected: Int, logged: Boolean, count: Int) = NextDosageProvider.getFutureDoseSchedule(
            REGIMEN, D0, selectedEpochMilli = day(selected), numberOfNextDosages = count, isDoseLoggedForSelectedDay = logged
        ).flatMap { it.dateList }

        // On the start day, a logged dose adds a taken row for it; an unlogged one adds none.
        val loggedStart = rows(0, logged = true, count = 3)
        assertEquals(listOf(0, 14, 14, 28, 42), loggedStart.map { it.date.dayNumber() })
        assertEquals(Triple(true, 0, null), loggedStart.first().let { Triple(it.pastDate, it.dosageNumber, it.injectionAmount) })
        assertEquals(listOf(14, 14, 28, 42), rows(0, logged = false, count = 3).map { it.date.dayNumber() })

        // A dose logged on the selected dose day is that row; past doses use none of the count.
        val loggedDoseDay = rows(28, logged = true, count = 4)
        assertEquals(listOf(28, 42, 70, 70, 98, 126), loggedDoseDay.map { it.date.dayNumber() })
        assertEquals(listOf(true, false, false, false, false, false), loggedDoseDay.map { it.pastDate })
        // Unlogged, the dose of the selected day is still due, and the dose before it is the taken row.
        val unloggedDoseDay = rows(28, logged = false, count = 2)
        assertEquals(listOf(day(14) to true, day(28) to false, day(42) to false), unloggedDoseDay.map { it.date to it.pastDate })
    }
}
