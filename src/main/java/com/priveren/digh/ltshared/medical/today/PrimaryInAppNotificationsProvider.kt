/*
 * Chooses the single card id to show on the today screen by running an ordered chain of checks and
 * returning the first card that applies. Cards are identified by their position in priorityList:
 * fixed indexes 0 to 12 for medication and accident cards, and the last four positions for symptom
 * cards. The replace-sharps and HCP report cards are instead found by matching their pacId
 * anywhere in the list. getCard tries medication cards first, using getInfusionPriority or
 * getInjectionPriority depending on the phase, then the sharps and report cards, then the accident
 * card, then the symptom cards. Each helper returns "" when it has no card, and the caller then
 * moves on to the next check.
 */
package com.priveren.digh.ltshared.medical.today

import com.priveren.digh.ltshared.medical.dosage.DosageInformation
import com.priveren.digh.ltshared.medical.dosage.DosePhases
import com.priveren.digh.ltshared.model.AccidentModel
import com.priveren.digh.ltshared.model.MedicationInfusionModel
import com.priveren.digh.ltshared.model.MedicationInjectionModel
import com.priveren.digh.ltshared.model.MedicationModel
import com.priveren.digh.ltshared.model.PACPriorityModel
import com.priveren.digh.ltshared.model.SymptomModel
import com.priveren.digh.ltshared.model.dosage.SelectedDateDoseInformation
import com.priveren.digh.ltshared.utility.extension.convertToDosePhases
import com.priveren.digh.ltshared.utlity.addDays
import com.priveren.digh.ltshared.utlity.addYears
import com.priveren.digh.ltshared.utlity.getDaysBetweenDates
import com.priveren.digh.ltshared.utlity.getDifferenceInDays
import com.priveren.digh.ltshared.utlity.minusDays
import com.priveren.digh.ltshared.utlity.toLocalDate
import kotlinx.datetime.yearsUntil

/**
 * Holds no mutable state, so each result depends only on the arguments of that call.
 */
@Suppress("LongMethod", "LongParameterList")
object PrimaryInAppNotificationsProvider {

    /**
     * Matched against pacId by equality, so the report card may sit at any position in the list.
     */
    private const val VIEW_HCP_REPORT = "viewRecentlyGeneratedHCPReport"
    /**
     * Matched the same way as VIEW_HCP_REPORT. getReplaceSharpsPriority is only consulted when a
     * card with this id is present.
     */
    private const val REPLACE_SHARPS_DISPOSAL_CONTAINER = "replaceSharpsDisposalContainer"

    /**
     * Returns "" when no check applies. A return anywhere inside the nested let blocks leaves
     * getCard at once, while return@let only leaves the enclosing lambda and lets evaluation
     * continue with the next check.
     */
    fun getCard(
        priorityList: List<PACPriorityModel>,
        doseRegimen: String,
        todayDate: Long,
        userRegistrationCompletedDate: Long? = null,
        symptomModel: SymptomModel,
        accidentModel: AccidentModel,
        medicationModel: MedicationModel,
        replaceSharpsCardDismissedDate: Long? = null,
        reportsToViewDateList: List<Long> = listOf()
    ): String {
        // Capture static values ahead of time to reduce property lookups
        val numberOfCards = priorityList.size
        // Parse injection dose phases ahead of time, used frequently
        val dosePhases = doseRegimen.convertToDosePhases()

        // The whole medication block, including the sharps and report checks after the when, runs
        // only with more than ten cards and a known registration date. If it returns nothing,
        // control falls through to the accident and symptom checks.
        if (medicationModel.isMedicationEnabled &&
            (priorityList.size > 10) &&
            userRegistrationCompletedDate != null
        ) {
            // With no plan set up yet, the setup card stays a candidate until the registration
            // date plus the first card's frequency has passed.
            if (medicationModel.planSetupDate == null) {
                // Before any plan is set up, the setup card is offered until the registration date
                // plus the first card's frequency has passed, unless an infusion record is active.
                if (userRegistrationCompletedDate.addDays(priorityList[0].frequency).getDifferenceInDays(
                        todayDate
                    ) >= 0L && !medicationModel.infusionModel.isAnyActiveInfusionRecord
                ) {
                    // Once setup has been started, index 1 replaces the index 0 card.
                    return if (medicationModel.planSetupStarted) {
                        priorityList[1].pacId
                    } else {
                        priorityList[0].pacId
                    }
                }
            }

            // Only a null phase, "infusion" or "injection" have branches here. Any other value
            // goes straight to the sharps check after the when.
            when (medicationModel.currentPhase) {
                // Runs only when a plan setup date exists and the medication card has not been
                // dismissed. Otherwise nothing here returns.
                null -> {
                    val injectionModel = medicationModel.injectionModel

                    medicationModel.planSetupDate?.let {
                        if (!medicationModel.isMedCardDismissed) {
                            // The dose schedule is computed from the plan setup date as its start,
                            // with today treated as already logged. Its previousDoseDate drives
                            // the scheduled-day checks below.
                            val doseInformation: SelectedDateDoseInformation =
                                DosageInformation().getDoseInformationForSelectedDate(
                                    dosePhases = dosePhases,
                                    startDateMillis = it,
                                    selectedDateMillis = todayDate,
                                    isDoseLoggedForSelectedDate = true,
                                    adjustedSchedule = injectionModel.adjustedSchedule
                                )
                            // True when the day difference between today and the plan setup date
                            // is zero.
                            val isTodayMedicationPlanSetupDay =
                                (todayDate.getDifferenceInDays(it) == 0L)

                            // On the setup day the result is either a preview card or nothing,
                            // because every later check in this block requires
                            // isTodayMedicationPlanSetupDay to be false.
                            if (isTodayMedicationPlanSetupDay) {
                                // We don't show the injection preview card If user log
                                // first dose before 3 days of Plan setup date
                                injectionModel.latestDoseLogged?.let { latestDoseLogged ->
                                    val differenceLatestDoseLoggedAndToday =
                                        latestDoseLogged.getDifferenceInDays(todayDate)
                                    // The range 0..3 is inclusive, so a logged dose up to three
                                    // days out suppresses the preview. return@let then skips to
                                    // the sharps check.
                                    if ((differenceLatestDoseLoggedAndToday in 0..3.toLong())
                                    ) {
                                        return@let
                                    } else {
                                        // A regimen whose dose phases contain a "loadingDose"
                                        // entry takes index 3. Any other regimen takes index 2.
                                        return if (dosePhases.dosePhases.containsKey("loadingDose")) {
                                            priorityList[3].pacId
                                        } else {
                                            priorityList[2].pacId
                                        }
                                    }
                                } ?: run {
                                    // When nothing has been logged yet, the setup day gives the
                                    // same choice between index 3 and index 2.
                                    return if (dosePhases.dosePhases.containsKey("loadingDose")) {
                                        priorityList[3].pacId
                                    } else {
                                        priorityList[2].pacId
                                    }
                                }
                            }

                            // All these instances means there was no user action on daily plan setup
                            // and both plan setup and daily injection setup state are same and
                            // it show plan setup card
                            // & this case is not satisfy all case so we put this at end
                            val currentScheduledInjectionDate = doseInformation.previousDoseDate
                            // Together with the chain below, the day difference to
                            // previousDoseDate selects the card: 0 gives index 4, 1 gives index 5,
                            // and 2 or 3 give index 6. For example, a difference of 3 returns
                            // priorityList[6]. Any other difference returns nothing.
                            val isProspectiveScheduledDay =
                                (todayDate.getDifferenceInDays(currentScheduledInjectionDate) == 0L)

                            // Null when no dose has ever been logged, which lets the chain below
                            // be reached.
                            val differenceWithLastLoggedDose =
                                injectionModel.latestDoseLogged?.let { lastInjectionLoggedDate ->
                                    lastInjectionLoggedDate.getDifferenceInDays(
                                        currentScheduledInjectionDate
                                    )
                                }

                            // if last injection logged date is between the previous
                            // injection date and 4 days after if we found it
                            // we should show primary card instead of plan setup card
                            if (differenceWithLastLoggedDose != null &&
                                differenceWithLastLoggedDose in 0..3
                            ) {
                                // A dose logged zero to three days from the scheduled date leaves
                                // the let block, and the sharps and report checks run next.
                                return@let
                            } else if (!isTodayMedicationPlanSetupDay && isProspectiveScheduledDay) {
                                return priorityList[4].pacId
                            } else if (!isTodayMedicationPlanSetupDay && (todayDate.getDifferenceInDays(
                                    currentScheduledInjectionDate
                                ) == 1L)
                            ) {
                                // routine injection due(with plan setup)
                                return priorityList[5].pacId
                            } else if (!isTodayMedicationPlanSetupDay && (todayDate.getDifferenceInDays(
                                    currentScheduledInjectionDate
                                ) == 2L)
                            ) {
                                // first remainder for missed injection(with plan setup)
                                return priorityList[6].pacId
                            } else if (!isTodayMedicationPlanSetupDay && todayDate.getDifferenceInDays(
                                    currentScheduledInjectionDate
                                ) == 3L
                            ) {
                                // second remainder for missed injection(with plan setup)
                                return priorityList[6].pacId
                            }
                        }
                    }
                }

                "infusion" -> {
                    // Returns "" when no infusion card applies. In that case the branch ends and
                    // the shared sharps check after the when runs.
                    val primaryCard = getInfusionPriority(
                        priorityList,
                        todayDate,
                        medicationModel.planSetupDate,
                        medicationModel.isMedCardDismissed,
                        medicationModel.infusionModel
                    )
                    // Any infusion card other than the index 11 ongoing-infusion confirmation is
                    // returned straight away. For index 11, a due sharps card or a recent report
                    // card is returned first.
                    if (primaryCard.isNotEmpty()) {
                        // If we are confirming ongoing infusion on the home screen
                        if (primaryCard != priorityList[11].pacId) {
                            return primaryCard
                        }

                        // Runs only when a dismissed date was passed in. getReplaceSharpsPriority
                        // reads a value of 0 as never dismissed.
                        replaceSharpsCardDismissedDate?.let {
                            // check for replace sharps card
                            priorityList.firstOrNull {
                                it.pacId == REPLACE_SHARPS_DISPOSAL_CONTAINER
                            }?.let { cardModel ->
                                val cardPriority = getReplaceSharpsPriority(
                                    cardModel,
                                    userRegistrationCompletedDate,
                                    replaceSharpsCardDismissedDate,
                                    todayDate
                                )

                                // When no sharps card is due, a recent report wins. If the report
                                // card is missing from the list, the let does nothing and control
                                // reaches the return of primaryCard below.
                                if (cardPriority.isNotEmpty()) {
                                    return cardPriority
                                } else {
                                    // check for Report card
                                    priorityList.find {
                                        it.pacId == VIEW_HCP_REPORT
                                    }?.let { reportCardModel ->
                                        getViewHcpReportPriority(
                                            reportCardModel,
                                            reportsToViewDateList,
                                            todayDate
                                        ).let { cardPriority ->
                                            if (cardPriority.isNotEmpty()) {
                                                return cardPriority
                                            } else {
                                                return primaryCard
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return primaryCard
                    }
                }

                "injection" -> {
                    // Returns "" when no injection card applies, after which the sharps and report
                    // cards are tried.
                    val injectionCard = getInjectionPriority(
                        priorityList,
                        dosePhases,
                        todayDate,
                        medicationModel.planSetupDate,
                        medicationModel.isMedCardDismissed,
                        medicationModel.injectionModel
                    )
                    if (injectionCard.isNotEmpty()) {
                        return injectionCard
                    }
                    // When neither the sharps card nor the report card applies, the branch ends
                    // and control continues to the block after the when.
                    replaceSharpsCardDismissedDate?.let {
                        // check for replace sharps card
                        priorityList.firstOrNull {
                            it.pacId == REPLACE_SHARPS_DISPOSAL_CONTAINER
                        }?.let { cardModel ->
                            val cardPriority = getReplaceSharpsPriority(
                                cardModel,
                                userRegistrationCompletedDate,
                                replaceSharpsCardDismissedDate,
                                todayDate
                            )

                            if (cardPriority.isNotEmpty()) {
                                return cardPriority
                            } else {
                                // check for Report card
                                priorityList.find {
                                    it.pacId == VIEW_HCP_REPORT
                                }?.let { reportCardModel ->
                                    getViewHcpReportPriority(
                                        reportCardModel,
                                        reportsToViewDateList,
                                        todayDate
                                    ).let { cardPriority ->
                                        if (cardPriority.isNotEmpty()) {
                                            return cardPriority
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached when the phase branch returned nothing, including when the null-phase branch
            // left through return@let. The sharps card outranks the report card.
            replaceSharpsCardDismissedDate?.let {
                priorityList.find {
                    it.pacId == REPLACE_SHARPS_DISPOSAL_CONTAINER
                }?.let { cardModel ->
                    val cardPriority =
                        getReplaceSharpsPriority(
                            cardModel,
                            userRegistrationCompletedDate,
                            replaceSharpsCardDismissedDate,
                            todayDate
                        )

                    if (cardPriority.isNotEmpty()) {
                        return cardPriority
                    } else {
                        // check for Report card
                        priorityList.find {
                            it.pacId == VIEW_HCP_REPORT
                        }?.let { reportCardModel ->
                            getViewHcpReportPriority(
                                reportCardModel,
                                reportsToViewDateList,
                                todayDate
                            ).let { cardPriority ->
                                if (cardPriority.isNotEmpty()) {
                                    return cardPriority
                                }
                            }
                        }
                    }
                }
            }
        }

        // Accident PAC
        if (accidentModel.isAccidentApplicable && !accidentModel.isAccidentLoggedSinceEnrollment && numberOfCards > 12) {
            // Null when the registration date is unknown. Every value derived from it below then
            // falls back to 0, false or null.
            val daysSinceEnrollment =
                userRegistrationCompletedDate?.let {
                    it.getDaysBetweenDates(todayDate)
                }

            // Index 12 holds the accident card. Its frequency is the window length in days, and
            // its interval bounds how many windows apply.
            val frequency = priorityList[12].frequency ?: 0
            val interval = priorityList[12].interval ?: 0

            // True when the days since enrollment are an exact multiple of frequency. For example,
            // with frequency 30, day 60 is true and day 65 is false.
            val showForToday =
                daysSinceEnrollment?.let {
                    (it % frequency == 0)
                } ?: false

            // The number of the window that contains today. With frequency 30, day 60 gives 2, and
            // day 65 gives 65 / 30 + 1 = 3.
            val remainderCount = if (showForToday) {
                daysSinceEnrollment?.div(frequency) ?: 0
            } else {
                // Taking ceil function
                daysSinceEnrollment?.div(frequency)?.let { it + 1 } ?: 0
            }

            // The end of that window. With frequency 30, day 65 gives registration plus 90 days,
            // and day 60 gives registration plus 60 days.
            val endDateForAccidentPAC = userRegistrationCompletedDate?.let {
                val factor = remainderCount * frequency
                it.addDays(factor)
            }

            // On an exact multiple the window spans the previous frequency days up to today.
            // Otherwise it starts frequency - 1 days before its end, so day 65 gives the range
            // from day 61 to day 90.
            val startDateForAccidentPAC = if (showForToday) {
                endDateForAccidentPAC?.let {
                    it.minusDays(frequency)
                }
            } else {
                endDateForAccidentPAC?.let {
                    it.minusDays(frequency - 1)
                }
            }

            // Both bounds are null whenever `userRegistrationCompletedDate` is null, and then there
            // is no window.
            val range = startDateForAccidentPAC?.let { LongRange(start = it, endInclusive = endDateForAccidentPAC!!) }

            // False when the card was shown inside the current window. Outside it, true when the
            // last showing is not after today.
            val isAccidentPACNotSeenInPeriod = if (range != null && accidentModel.lastAccidentPACShown in range) {
                false
            } else {
                // The Elvis operator binds tighter than >=, so a missing lastAccidentPACShown
                // counts as 0 days and the comparison is true.
                accidentModel.lastAccidentPACShown?.let {
                    it.getDaysBetweenDates(todayDate)
                } ?: 0 >= 0
            }

            // The card qualifies if it was never shown, if it was already shown today so it stays
            // in place, or if it is not yet seen in the current window.
            val firstTimeShownOrYetToBeSeen =
                (
                    accidentModel.lastAccidentPACShown == null ||
                        accidentModel.lastAccidentPACShown.getDaysBetweenDates(
                            todayDate
                        ) == 0 ||
                        isAccidentPACNotSeenInPeriod
                    )

            // Integer division caps the number of windows. With interval 90 and frequency 30,
            // windows 1 to 3 qualify and window 4 does not.
            val reminderAppliesPostEnrollment = remainderCount <= (interval / frequency)

            if (firstTimeShownOrYetToBeSeen && reminderAppliesPostEnrollment) {
                return priorityList[12].pacId
            }
        }

        // Symptoms PAC
        if (numberOfCards > 3 || numberOfCards > 1 && !symptomModel.isSymptomNotLoggedForToday) {
            // When no symptom was logged today, the last-but-two and last-but-three cards are
            // used. When one was logged, the last and last-but-one cards are used.
            val primaryCardId = if (symptomModel.isSymptomNotLoggedForToday) {
                if (!symptomModel.isSymptomBaselineApplicable) {
                    // The frequency of the numberOfCards - 3 card sets how long the add-photos
                    // card stays hidden after it was last shown.
                    val symptomPhotoReminderPACInterval = priorityList[numberOfCards - 3].frequency

                    // Avoid showing two consecutive days add photos cards.
                    //  After unlocking the new card for the day,
                    //  hide the previous day's add photos card for the card's frequency interval.

                    if (symptomModel.lastAddPhotosSymptomsPACDate != null &&
                        todayDate.getDifferenceInDays(
                            symptomModel.lastAddPhotosSymptomsPACDate
                        ) < (symptomPhotoReminderPACInterval ?: 0) &&
                        todayDate.getDifferenceInDays(
                            symptomModel.lastAddPhotosSymptomsPACDate
                        ) != 0L
                    ) {
                        // Inside the hiding interval, and not on the same day it was shown, the
                        // numberOfCards - 4 card replaces it. With a frequency of 7, a difference
                        // of 3 picks numberOfCards - 4, while differences of 0 or 7 keep
                        // numberOfCards - 3.
                        priorityList[numberOfCards - 4].pacId
                    } else {
                        priorityList[numberOfCards - 3].pacId
                    }
                } else {
                    // When the symptom baseline applies, the numberOfCards - 3 card is shown
                    // without any hiding interval.
                    priorityList[numberOfCards - 3].pacId
                }
            } else {
                // The last card's frequency sets how long the HCP symptom card stays hidden. A
                // null frequency gives 0, and then no difference hides it.
                val symptomHCPReminderPACInterval: Int =
                    priorityList[numberOfCards - 1].frequency ?: 0

                if (symptomModel.lastHCPSymptomsPACDate != null &&
                    todayDate.getDifferenceInDays(symptomModel.lastHCPSymptomsPACDate) <
                    symptomHCPReminderPACInterval &&
                    todayDate.getDifferenceInDays(symptomModel.lastHCPSymptomsPACDate) != 0L
                ) {
                    // Inside the hiding interval, the last-but-one card is shown instead of the
                    // last card.
                    priorityList[numberOfCards - 2].pacId
                } else {
                    priorityList[numberOfCards - 1].pacId
                }
            }
            return primaryCardId
        }

        return when {
            // A one-card list always yields that card. An empty list, or one of two or three cards
            // with no symptom logged today, yields "".
            numberOfCards == 1 -> priorityList[0].pacId
            else -> ""
        }
    }

    /**
     * Returns "" when no infusion card applies. The checks run in order: the setup-only card, then
     * the appointment confirm or missed cards, then the ongoing-infusion confirmation.
     */
    private fun getInfusionPriority(
        primaryCardList: List<PACPriorityModel>,
        currentDate: Long,
        planSetupDate: Long?,
        isMedCardDismissed: Boolean = false,
        infusionModel: MedicationInfusionModel
    ): String {
        // Until the setup date plus the frequency of index 1 has passed, a plan with no logged
        // infusion and no scheduled appointment shows only the setup card.
        if (planSetupDate != null &&
            planSetupDate.addDays(primaryCardList[1].frequency).getDifferenceInDays(
                currentDate
            ) >= 0L
        ) {
            // Check for no record and show only planSetup card
            if (infusionModel.isInfusionLoggedInCurrentPlan == false &&
                infusionModel.isAppointmentsScheduledInCurrentPlan == false
            ) {
                // The setup card is returned only while the plan has neither a logged infusion nor
                // a scheduled appointment.
                return primaryCardList[1].pacId
            }
        }

        // Confirm and Preview card related logic
        infusionModel.currentInfusionAppointmentDate?.let { appointmentDate ->

            val diffBetweenAppointmentAndLastInfusion =
                appointmentDate.getDaysBetweenDates(
                    infusionModel.lastLoggedInfusionDateInCurrentPlan ?: 0L
                )

            // The appointment cards are considered only when the appointment and the last infusion
            // are not zero to three days apart.
            if (0 > diffBetweenAppointmentAndLastInfusion ||
                diffBetweenAppointmentAndLastInfusion >= 4
            ) {
                // While showing preview card, we check if medication has been dismissed or not.
                // And if interval has passed or not.
                if (!isMedCardDismissed &&
                    appointmentDate.getDaysBetweenDates(currentDate) <= 3
                ) {
                    // A day difference of 0 gives index 4, 1 gives index 6, and 2 or 3 give index
                    // 8.
                    if (currentDate.getDaysBetweenDates(
                            appointmentDate
                        ) == 0
                    ) {
                        // On Appointment day (Confirm Card)
                        return primaryCardList[4].pacId
                    } else if (appointmentDate.getDaysBetweenDates(
                            currentDate
                        ) == 1
                    ) {
                        // after 1 day (Missed Appointment)
                        return primaryCardList[6].pacId
                    } else if (appointmentDate.getDaysBetweenDates(
                            currentDate
                        ) in 2..3
                    ) {
                        // after 2 and 3rd day (Missed Appointment)
                        return primaryCardList[8].pacId
                    } else {
                        // Returns "" straight away, so the ongoing-infusion check below is skipped
                        // for this appointment.
                        return ""
                    }
                }
            }
        }

        val lastInfusionDateInCurrentPlan = infusionModel.lastLoggedInfusionDateInCurrentPlan

        // Confirm ongoing infusion
        if (infusionModel.isAppointmentNotScheduledInFuture &&
            lastInfusionDateInCurrentPlan != null
        ) {
            // Requires no future appointment and a logged infusion in the current plan.
            val daysSinceLastRecommendedInfusion =
                lastInfusionDateInCurrentPlan.getDaysBetweenDates(currentDate)

            // The index 11 frequency is the number of days that must pass since the last infusion.
            // A null frequency gives 0, so any day count of zero or more qualifies.
            if (daysSinceLastRecommendedInfusion >= (primaryCardList[11].frequency ?: 0) &&
                !infusionModel.confirmOngoingInfusionPACDismissed
            ) {
                return primaryCardList[11].pacId
            }
        }

        return ""
    }

    /**
     * Returns "" when no injection card applies. If no plan setup date exists, today is used as
     * the schedule start.
     */
    private fun getInjectionPriority(
        primaryCardList: List<PACPriorityModel>,
        dosePhases: DosePhases,
        currentDate: Long,
        planSetupDate: Long?,
        isMedCardDismissed: Boolean = false,
        injectionModel: MedicationInjectionModel
    ): String {
        val doseInformation = DosageInformation().getDoseInformationForSelectedDate(
            dosePhases = dosePhases,
            startDateMillis = planSetupDate ?: currentDate,
            selectedDateMillis = currentDate,
            isDoseLoggedForSelectedDate = true,
            adjustedSchedule = injectionModel.adjustedSchedule
        )

        // Integer division: a regimen of 4 injections matches 2 logged today, and one of 3 matches
        // 1. Nothing logged today never matches.
        if (injectionModel.numberOfInjectionsLoggedForCurrentDate != 0 &&
            injectionModel.numberOfInjectionsLoggedForCurrentDate ==
            doseInformation.currentDoseRegimen?.numberOfInjections?.div(
                2
            )
        ) {
            // twice logging completed for current date
            return primaryCardList[2].pacId
        }

        // If the latest logged dose falls on the same day as the scheduled previous dose, no
        // injection card is shown.
        if (injectionModel.latestDoseLogged != null &&
            injectionModel.latestDoseLogged.getDaysBetweenDates(
                doseInformation.previousDoseDate
            ) == 0
        ) {
            return ""
        }

        // With no dose logged, the comparison is made against 0L. The card also requires that the
        // medication card has not been dismissed.
        if (doseInformation.previousDoseDate.getDaysBetweenDates(
                injectionModel.latestDoseLogged ?: 0L
            ) <= 0 &&
            !isMedCardDismissed
        ) {
            // A day difference of 0 to previousDoseDate gives index 3, 1 gives index 5, and 2 or 3
            // give index 7. Any other value falls through to "".
            if (currentDate.getDaysBetweenDates(
                    doseInformation.previousDoseDate
                ) == 0
            ) { // injection prevue (with plan setup)
                return primaryCardList[3].pacId
            } else if (doseInformation.previousDoseDate.getDaysBetweenDates(
                    currentDate
                ) == 1
            ) { // routine injection due(with plan setup)
                return primaryCardList[5].pacId
            } else if (doseInformation.previousDoseDate.getDaysBetweenDates(
                    currentDate
                ) in 2..3
            ) { // missed injection
                return primaryCardList[7].pacId
            }
        }
        return ""
    }

    /**
     * Returns the sharps card's pacId or "". A dismissed date of 0 means the card was never
     * dismissed, and any other value hides the card while the day difference is at most interval.
     */
    private fun getReplaceSharpsPriority(
        primaryCard: PACPriorityModel,
        enrolledDate: Long? = null,
        replaceSharpsCardDismissedDate: Long = 0,
        todayDate: Long
    ): String {
        val isReplaceSharpsDismissed = if (replaceSharpsCardDismissedDate != 0L) {
            val diff = todayDate.getDifferenceInDays(
                replaceSharpsCardDismissedDate
            )

            diff <= (primaryCard.interval ?: 0)
        } else {
            false
        }

        return if (enrolledDate != null && !isReplaceSharpsDismissed) {
            // yearsUntil counts whole years between the two local dates.
            val yearsBetweenEnrollment =
                enrolledDate.toLocalDate().yearsUntil(todayDate.toLocalDate())
            val frequency = primaryCard.frequency
            // The card needs a positive, non-zero frequency and a year count that is a multiple of
            // it. With frequency 2, three years gives "" and four years can show the card.
            if (frequency != null &&
                frequency != 0 &&
                yearsBetweenEnrollment > 0 &&
                yearsBetweenEnrollment.mod(frequency) == 0
            ) {
                // The anniversary for the counted years. The card stays while the day difference
                // to it is below interval, and with a null interval it never shows.
                val upComingSharpsCardDate = enrolledDate.addYears(yearsBetweenEnrollment)
                val differenceInDays = todayDate.getDifferenceInDays(
                    upComingSharpsCardDate
                )

                if (differenceInDays < (primaryCard.interval ?: 0)) {
                    primaryCard.pacId
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Returns the report card's pacId when any report date lies after
     * todayDate.minusDays(interval) and no later than today. With interval 7, a report three days
     * old counts, while one exactly seven days old or one in the future does not.
     */
    private fun getViewHcpReportPriority(
        primaryCard: PACPriorityModel,
        reportsToViewDateList: List<Long>,
        todayDate: Long
    ): String {
        if (reportsToViewDateList.isNotEmpty()) {
            val requiredDaysList =
                reportsToViewDateList.filter {
                    it <= todayDate && it > todayDate.minusDays(primaryCard.interval)
                }

            if (requiredDaysList.isNotEmpty()) {
                return primaryCard.pacId
            }
        }
        return ""
    }
}
