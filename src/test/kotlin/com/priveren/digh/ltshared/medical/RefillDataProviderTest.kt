package com.priveren.digh.ltshared.medical

import com.priveren.digh.ltshared.medical.RefillDataProvider.RefillDurationType
import com.priveren.digh.ltshared.model.refill.RefillDetails
import com.priveren.digh.ltshared.model.refill.RefillInputModel
import com.priveren.digh.ltshared.model.refill.RefillOutputModel
import com.priveren.digh.ltshared.model.refill.RefillSupplyUpdatedModel
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RefillDataProviderTest {

    private val jan1 = 1704067200000L // 2024-01-01T00:00Z

    private fun day(n: Int) = jan1 + n * 86_400_000L

    private val at0830 = jan1 + 8 * 3_600_000L + 30 * 60_000L

    private fun days(n: Long) = RefillDetails(n, RefillDurationType.DAY, 0, RefillDurationType.DAY)

    @Test
    fun newRefillSupplyAndReminder() {
        val input = RefillInputModel(days(30), jan1, true, 3, at0830, RefillDetails(), 0)
        // 30 of 30 days left, 100 %, ending 2024-01-30, reminder 2024-01-29 08:30.
        assertEquals(RefillOutputModel(30, 30, day(29), 100.0f, true, day(28) + 8 * 3_600_000L + 30 * 60_000L),
            RefillDataProvider.getRefillData(input))
        assertEquals(RefillSupplyUpdatedModel(21, 70.0f), RefillDataProvider.getUpdatedRefillSupply(days(30), jan1, day(9)))
        assertEquals(day(28) + 8 * 3_600_000L + 30 * 60_000L, RefillDataProvider.getUpdatedRefillReminderDate(input, day(29)))
    }

    @Test
    fun overlappingRefillsAddTheLeftoverDays() {
        fun merge(logged: Long, details: RefillDetails, lastLogged: Long, last: RefillDetails) =
            RefillDataProvider.getRefillData(RefillInputModel(details, logged, false, 3, null, last, lastLogged))
                .let { Triple(it.refillDuration, it.daysLeftToRefill, it.refillEndDate) }
        // Old 01-01..01-30; new 30 days on 01-20: 11 old days left, 41 in all, to 02-29.
        assertEquals(Triple(41L, 41L, day(59)), merge(day(19), days(30), jan1, days(30)))
        // New 40 days on 01-05 covers all of old 01-10..02-08: 70 days to 03-14.
        assertEquals(Triple(70L, 70L, day(73)), merge(day(4), days(40), day(9), days(30)))
        // New 30 days on 01-01 starts 5 days before old 01-06..02-04: 35 + 25 overlap, to 02-29.
        assertEquals(Triple(60L, 60L, day(59)), merge(jan1, days(30), day(5), days(30)))
        // New 30 days on 01-10 inside old 01-01..02-29: 60 + 30, and 81 left from 01-10.
        assertEquals(Triple(90L, 81L, day(89)), merge(day(9), days(30), jan1, days(60)))
        // Old refill over before the new one starts: no overlap.
        assertEquals(Triple(30L, 30L, day(79)), merge(day(50), days(30), jan1, days(30)))
        // A refill started 2 weeks before logging (WEEK unit) has 16 of 30 days left.
        val started = RefillDetails(30, RefillDurationType.DAY, 2, RefillDurationType.WEEK)
        assertEquals(Triple(30L, 16L, day(15)), merge(jan1, started, 0, RefillDetails()))
    }

    @Test
    fun supplyAndReminderEdgeCases() {
        // Percent is whole-number division: 7 of 30 left gives 23 %; past the end, 0 days.
        assertEquals(RefillSupplyUpdatedModel(7, 23.0f), RefillDataProvider.getUpdatedRefillSupply(days(30), jan1, day(23)))
        assertEquals(RefillSupplyUpdatedModel(0, 0.0f), RefillDataProvider.getUpdatedRefillSupply(days(30), jan1, day(40)))
        assertEquals(RefillSupplyUpdatedModel(0, 0.0f), RefillDataProvider.getUpdatedRefillSupply(RefillDetails(), jan1, day(1)))
        // 2 weeks = 14 days.
        val weeks = RefillDetails(2, RefillDurationType.WEEK, 0, RefillDurationType.DAY)
        assertEquals(RefillSupplyUpdatedModel(10, 71.0f), RefillDataProvider.getUpdatedRefillSupply(weeks, jan1, day(4)))
        // No reminder when it is off or has no time.
        val input = RefillInputModel(days(30), jan1, false, 3, at0830, RefillDetails(), 0)
        assertEquals(0L, RefillDataProvider.getUpdatedRefillReminderDate(input, day(29)))
        assertEquals(0L, RefillDataProvider.getUpdatedRefillReminderDate(input.copy(isReminderAdded = true, reminderTime = null), day(29)))
        // A DATE duration unit has no length, so the percentage divides by zero.
        val dateUnit = RefillDetails(5, RefillDurationType.DATE, 0, RefillDurationType.DAY)
        assertFailsWith<ArithmeticException> {
            RefillDataProvider.getRefillData(RefillInputModel(dateUnit, jan1, false, 3, null, RefillDetails(), 0))
        }
    }
}
