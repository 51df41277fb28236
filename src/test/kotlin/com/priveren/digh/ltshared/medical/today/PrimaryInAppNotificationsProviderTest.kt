package com.priveren.digh.ltshared.medical.today

import com.priveren.digh.ltshared.model.AccidentModel
import com.priveren.digh.ltshared.model.MedicationInfusionModel
import com.priveren.digh.ltshared.model.MedicationInjectionModel
import com.priveren.digh.ltshared.model.MedicationModel
import com.priveren.digh.ltshared.model.PACPriorityModel
import com.priveren.digh.ltshared.model.SymptomModel
import org.junit.Test
import kotlin.test.assertEquals

class PrimaryInAppNotificationsProviderTest {

    private val jan1 = 1704067200000L // 2024-01-01T00:00Z

    private fun day(n: Int) = jan1 + n * 86_400_000L

    private fun phase(start: Int, end: Int?, period: Int, injections: Int) =
        """{"startDosageNumber":$start,"endDosageNumber":$end,"period":$period,"periodUnit":"day",""" +
            """"displayUnit":"day","injectionAmount":"80","numberOfInjections":$injections}"""

    // One 14-day phase: doses on day 0, 14, 28 ... after the plan setup date.
    private val regimen = """{"maintenance":${phase(1, null, 14, 2)}}"""
    private val loadingRegimen = """{"loadingDose":${phase(1, 2, 14, 2)},"maintenance":${phase(2, null, 28, 1)}}"""

    // 17 cards: 0-8, 11 medication, 9 sharps, 10 report, 12 accident, 13-16 symptoms.
    private val cards = (0..16).map {
        when (it) {
            0 -> PACPriorityModel("c0", frequency = 30)
            1 -> PACPriorityModel("c1", frequency = 14)
            9 -> PACPriorityModel("replaceSharpsDisposalContainer", interval = 7, frequency = 1)
            10 -> PACPriorityModel("viewRecentlyGeneratedHCPReport", interval = 7)
            11 -> PACPriorityModel("c11", frequency = 28)
            12 -> PACPriorityModel("c12", interval = 28, frequency = 7)
            14, 16 -> PACPriorityModel("c$it", frequency = 7)
            else -> PACPriorityModel("c$it")
        }
    }

    private val noSymptom = SymptomModel(lastAddPhotosSymptomsPACDate = null, lastHCPSymptomsPACDate = null)

    private fun medication(
        enabled: Boolean = true,
        planSetupDate: Long? = null,
        phase: String? = null,
        dismissed: Boolean = false,
        started: Boolean = false,
        infusion: MedicationInfusionModel = MedicationInfusionModel(),
        injection: MedicationInjectionModel = MedicationInjectionModel(),
    ) = MedicationModel(planSetupDate, enabled, dismissed, started, phase, infusion, injection)

    private fun card(
        today: Long,
        medication: MedicationModel = medication(enabled = false),
        registration: Long? = jan1,
        doseRegimen: String = regimen,
        symptom: SymptomModel = noSymptom,
        accident: AccidentModel = AccidentModel(),
        sharpsDismissed: Long? = null,
        reports: List<Long> = listOf(),
        list: List<PACPriorityModel> = cards,
    ) = PrimaryInAppNotificationsProvider.getCard(
        list, doseRegimen, today, registration, symptom, accident, medication, sharpsDismissed, reports
    )

    // No plan set up yet.
    @Test
    fun getCardOffersPlanSetupBeforeAnyPlan() {
        assertEquals("c0", card(day(9), medication()))
        assertEquals("c1", card(day(9), medication(started = true)))
        // Registration + 30 days (2024-01-31) is still inside the period, the day after is not.
        assertEquals("c0", card(day(30), medication()))
        assertEquals("c16", card(day(31), medication()))
        // An active infusion record, or too short a list, skips the setup card.
        val activeInfusion = MedicationInfusionModel(isAnyActiveInfusionRecord = true)
        assertEquals("c16", card(day(9), medication(infusion = activeInfusion)))
        assertEquals("c7", card(day(9), medication(), list = cards.take(8)))
    }

    @Test
    fun getCardWithPlanButNoPhaseFollowsTheScheduledDose() {
        val plan = day(0)
        fun at(today: Int, logged: Long? = null, doses: String = regimen) =
            card(day(today), medication(planSetupDate = plan, injection = MedicationInjectionModel(logged)),
                doseRegimen = doses)
        // Plan setup day: index 2, or 3 for a regimen with a loading dose; a dose logged today skips it.
        assertEquals("c2", at(0))
        assertEquals("c3", at(0, doses = loadingRegimen))
        assertEquals("c16", at(0, logged = day(0)))
        // Scheduled dose on day 14: due that day (4), a day late (5), two or three days late (6).
        assertEquals(listOf("c4", "c5", "c6", "c6", "c16"), (14..18).map { at(it) })
        // A dose logged on the scheduled day, or within 3 days after it, ends the reminders.
        assertEquals("c16", at(15, logged = day(14)))
        assertEquals("c5", at(15, logged = day(1)))
    }

    @Test
    fun getCardInjectionPhase() {
        fun at(today: Int, injection: MedicationInjectionModel = MedicationInjectionModel(), dismissed: Boolean = false) =
            card(day(today), medication(planSetupDate = day(0), phase = "injection", dismissed = dismissed, injection = injection))
        assertEquals(listOf("c3", "c5", "c7", "c7", "c16"), (14..18).map { at(it) })
        // Half of the dose's injections logged today; with one injection a dose, none logged is not half.
        assertEquals("c2", at(20, MedicationInjectionModel(numberOfInjectionsLoggedForCurrentDate = 1)))
        assertEquals("c5", card(day(15), medication(planSetupDate = day(0), phase = "injection", injection = MedicationInjectionModel(numberOfInjectionsLoggedForCurrentDate = 0)),
            doseRegimen = regimen.replace("\"numberOfInjections\":2", "\"numberOfInjections\":1")))
        // A dose logged on the scheduled date, or a dismissed card, gives no injection card.
        assertEquals("c16", at(15, MedicationInjectionModel(latestDoseLogged = day(14))))
        assertEquals("c16", at(15, dismissed = true))
    }

    @Test
    fun getCardInfusionPhase() {
        fun at(today: Int, infusion: MedicationInfusionModel, sharpsDismissed: Long? = null, reports: List<Long> = listOf()) =
            card(day(today), medication(planSetupDate = day(0), phase = "infusion", infusion = infusion),
                sharpsDismissed = sharpsDismissed, reports = reports)
        // Plan set up with nothing logged or scheduled, until setup + 14 days.
        val empty = MedicationInfusionModel(isInfusionLoggedInCurrentPlan = false, isAppointmentsScheduledInCurrentPlan = false)
        assertEquals("c1", at(14, empty))
        assertEquals("c16", at(15, empty))
        // Appointment on day 20: that day 4, a day later 6, two or three days later 8; before it none.
        val appointment = MedicationInfusionModel(currentInfusionAppointmentDate = day(20))
        assertEquals(listOf("c16", "c4", "c6", "c8", "c8", "c16"), (19..24).map { at(it, appointment) })
        // An infusion logged on the appointment day or up to 3 days after it hides the appointment cards.
        assertEquals("c16", at(20, appointment.copy(lastLoggedInfusionDateInCurrentPlan = day(20))))
        // Ongoing infusion (index 11, frequency 28), after the sharps and report cards.
        val ongoing = MedicationInfusionModel(lastLoggedInfusionDateInCurrentPlan = day(2), isAppointmentNotScheduledInFuture = true)
        assertEquals("c11", at(30, ongoing, sharpsDismissed = 0L))
        assertEquals("viewRecentlyGeneratedHCPReport", at(30, ongoing, sharpsDismissed = 0L, reports = listOf(day(29))))
        assertEquals("c11", at(30, ongoing))
        assertEquals("c16", at(29, ongoing, sharpsDismissed = 0L))
        assertEquals("c16", at(30, ongoing.copy(confirmOngoingInfusionPACDismissed = true), sharpsDismissed = 0L))
    }

    @Test
    fun getCardSharpsAndReportCards() {
        // Registration 2022-01-01, today 2024-01-03: the yearly (frequency 1) sharps card shows while
        // under 7 days (interval) past the anniversary.
        val registration = day(-730)
        fun at(today: Long, dismissed: Long? = 0L, reports: List<Long> = listOf()) =
            card(today, medication(planSetupDate = day(0), dismissed = true), registration,
                sharpsDismissed = dismissed, reports = reports)
        assertEquals("replaceSharpsDisposalContainer", at(day(2)))
        assertEquals("c16", at(day(7)))
        // Dismissed 7 days ago or less hides it; then a report from the last 7 days shows.
        assertEquals("c16", at(day(2), dismissed = day(-5)))
        assertEquals("replaceSharpsDisposalContainer", at(day(2), dismissed = day(-6)))
        assertEquals("viewRecentlyGeneratedHCPReport", at(day(2), dismissed = day(-1), reports = listOf(day(-4))))
        assertEquals("c16", at(day(2), dismissed = day(-1), reports = listOf(day(-5), day(3))))
        // Without a dismissal date neither card is checked; in the first year the sharps card never shows.
        assertEquals("c16", at(day(2), dismissed = null))
        assertEquals("c16", card(day(2), medication(planSetupDate = day(0), dismissed = true), day(-2), sharpsDismissed = 0L))
    }

    @Test
    fun getCardAccidentCard() {
        val open = AccidentModel(isAccidentApplicable = true, isAccidentLoggedSinceEnrollment = false)
        fun at(today: Int, lastShown: Long? = null, accident: AccidentModel = open) =
            card(day(today), accident = accident.copy(lastAccidentPACShown = lastShown))
        // Day 10, frequency 7: the window is days 8 to 14.
        assertEquals("c12", at(10))
        assertEquals("c16", at(10, day(9)))
        assertEquals("c12", at(10, day(10)))
        assertEquals("c12", at(10, day(3)))
        // Day 28 is window 4 = interval 28 / frequency 7, the last one; day 29 is past it.
        assertEquals("c12", at(28))
        assertEquals("c16", at(29))
        assertEquals("c16", at(10, accident = open.copy(isAccidentLoggedSinceEnrollment = true)))
        // Without a registration date there is no window yet; a list without index 12 has no accident card.
        assertEquals("c12", card(day(10), accident = open, registration = null))
        assertEquals("c7", card(day(10), accident = open, list = cards.take(8)))
    }

    @Test
    fun getCardSymptomCardsAndShortLists() {
        fun at(symptom: SymptomModel) = card(day(20), symptom = symptom)
        val notLogged = SymptomModel(false, true, null, null)
        assertEquals("c14", at(notLogged))
        // Photo card shown 2 days ago (frequency 7): the alternate card; on the same day or after
        // 7 days, the photo card again; baseline applicable always gives the photo card.
        assertEquals("c13", at(notLogged.copy(lastAddPhotosSymptomsPACDate = day(18))))
        assertEquals("c14", at(notLogged.copy(lastAddPhotosSymptomsPACDate = day(20))))
        assertEquals("c14", at(notLogged.copy(lastAddPhotosSymptomsPACDate = day(13))))
        assertEquals("c14", at(notLogged.copy(isSymptomBaselineApplicable = true, lastAddPhotosSymptomsPACDate = day(18))))
        // Logged today: the HCP card, or its alternate inside its 7-day frequency.
        assertEquals("c15", at(noSymptom.copy(lastHCPSymptomsPACDate = day(18))))
        assertEquals("c16", at(noSymptom.copy(lastHCPSymptomsPACDate = day(13))))
        assertEquals("only", card(day(20), list = listOf(PACPriorityModel("only")), doseRegimen = "{}"))
        // Two cards hold no photo cards, so nothing is shown when no symptom is logged today.
        assertEquals("", card(day(20), symptom = notLogged, list = cards.take(2), doseRegimen = "{}"))
        assertEquals("", card(day(20), list = listOf(), doseRegimen = "{}"))
    }
}
