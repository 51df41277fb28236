/*
 * Drives SecondaryInAppNotificationsProvider.getSecondaryNotification with a JSON array of ten
 * cards, each carrying an id, validForDays, sortOrder and an extra key that the tests expect the
 * provider to ignore. Each Boolean flag set to true takes its card out of the running, and false
 * lets it compete. The provider then answers with the id of the first card, in sortOrder, that
 * passes its rule for the given day, or an empty string when none does. Registration is fixed at
 * day 0 for every call.
 */
package com.priveren.digh.ltshared.medical.today

import org.junit.Test
import kotlin.test.assertEquals

class SecondaryInAppNotificationsProviderTest {

    private val jan1 = 1704067200000L // 2024-01-01T00:00Z

    /**
     * This adds n whole days of 86,400,000 ms, so for example day(14) is jan1 + 1,209,600,000.
     */
    private fun day(n: Int) = jan1 + n * 86_400_000L

    // Given out of order: the provider sorts by sortOrder.
    private val cards = listOf(
        "share" to 10, "planTab" to 1, "baseline1" to 2, "baseline2" to 3, "doseReminder" to 4,
        "infusionReminder" to 5, "graph" to 6, "support" to 7, "photo" to 8, "faq" to 9,
    ).joinToString(",", "[", "]") { (id, order) ->
        """{"id":"$id","validForDays":${if (order in 2..3) order * 7 else 30},"sortOrder":$order,"extra":1}"""
    }

    /**
     * By default every card is taken out of the running, so a test turns on only the cards it
     * names. A doseSetup of 0 counts as having no dose setup time.
     */
    private fun notification(
        today: Long = day(10),
        medication: Boolean = true,
        planDone: Boolean = true,
        injectionReminder: Boolean = true,
        support: Boolean = true,
        faq: Boolean = true,
        shared: Boolean = true,
        baseline: Long = day(0),
        doseSetup: Long = 0,
        infusionReminder: Boolean = true,
        firstBaseline: Boolean = true,
        secondBaseline: Boolean = true,
        planTab: Boolean = true,
        graph: Boolean = true,
        photo: Boolean = true,
        json: String = cards,
    ) = SecondaryInAppNotificationsProvider.getSecondaryNotification(
        json, today, day(0), medication, planDone, injectionReminder, support, faq, shared, baseline,
        doseSetup, infusionReminder, firstBaseline, secondBaseline, planTab, graph, photo
    )

    @Test
    fun getSecondaryNotificationPicksFirstCardInSortOrder() {
        // planTab (sortOrder 1) beats faq (9), although neither comes first in the JSON.
        assertEquals("planTab", notification(planTab = false, faq = false))
        // support (7) beats faq (9) and share (10), although share is listed first.
        assertEquals("support", notification(support = false, faq = false, shared = false))
        // With every card taken out of the running, the result is an empty string, not null.
        assertEquals("", notification())
    }

    @Test
    fun getSecondaryNotificationRules() {
        // Baseline cards show only on the exact day count from the baseline (14 and 21 here).
        assertEquals("baseline1", notification(today = day(14), firstBaseline = false, secondBaseline = false))
        // Day 21 matches baseline2, whose validForDays is 3 × 7 = 21. Day 21 has passed
        // baseline1's day 14, so only baseline2 shows.
        assertEquals("baseline2", notification(today = day(21), firstBaseline = false, secondBaseline = false))
        // Day 15 matches neither 14 nor 21, so nothing shows even though it falls between them.
        assertEquals("", notification(today = day(15), firstBaseline = false, secondBaseline = false))
        // Dose reminders need medication and a dose setup time, for up to 30 days after it; the
        // injection one also needs a completed plan.
        assertEquals("doseReminder", notification(injectionReminder = false, infusionReminder = false, doseSetup = day(5)))
        // With planDone false, doseReminder (4) drops out and infusionReminder (5) is next.
        assertEquals("infusionReminder", notification(planDone = false, injectionReminder = false, infusionReminder = false, doseSetup = day(5)))
        assertEquals("", notification(injectionReminder = false, infusionReminder = false))
        // Day 36 is 31 days after setup on day 5, one day past the 30-day window.
        assertEquals("", notification(today = day(36), injectionReminder = false, doseSetup = day(5)))
        // Without medication, no dose reminder shows even inside the window.
        assertEquals("", notification(medication = false, injectionReminder = false, doseSetup = day(5)))
        // The other cards show up to validForDays (30) after registration, in order 6 to 10.
        assertEquals("graph", notification(graph = false, photo = false))
        // graph is taken out of the running, so photo (8) shows ahead of share (10).
        assertEquals("photo", notification(photo = false, shared = false))
        // Day 30 is exactly 30 days after registration and still shows, so the bound is inclusive.
        assertEquals("share", notification(today = day(30), shared = false))
        // Day 31 is one day past the bound, so even three cards left in the running give nothing.
        assertEquals("", notification(today = day(31), shared = false, faq = false, graph = false))
        // An empty array has no cards to pick, so a card left in the running cannot help.
        assertEquals("", notification(planTab = false, json = "[]"))
    }
}
