package com.priveren.digh.ltshared.today

import com.priveren.digh.ltshared.DosageInformation
import com.priveren.digh.ltshared.DosePhases
import com.priveren.digh.ltshared.addDays
import com.priveren.digh.ltshared.addYears
import com.priveren.digh.ltshared.convertToDosePhases
import com.priveren.digh.ltshared.getDaysBetweenDates
import com.priveren.digh.ltshared.getDifferenceInDays
import com.priveren.digh.ltshared.minusDays
import com.priveren.digh.ltshared.model.AccidentModel
import com.priveren.digh.ltshared.model.MedicationInfusionModel
import com.priveren.digh.ltshared.model.MedicationInjectionModel
import com.priveren.digh.ltshared.model.MedicationModel
import com.priveren.digh.ltshared.model.PACPriorityModel
import com.priveren.digh.ltshared.model.SymptomModel
import com.priveren.digh.ltshared.toLocalDate
import kotlinx.datetime.yearsUntil

object PrimaryInAppNotificationsProvider {


    /**
     * return the PAC id
     *
     * @param priorityList - PAC cards in priority order
     * @param doseRegimen medication Regimen
     * @param todayDate The date in milliseconds to consider as the current date for dose calculation.
     * @param userRegistrationCompletedDate The date in milliseconds when the user completed registration.
     * @param symptomModel symptoms update
     * @param accidentModel accident related updates
     * @param medicationModel medication plan state
     * @param replaceSharpsCardDismissedDate date in milliseconds when the Replace Sharps card was dismissed
     * @param reportsToViewDateList dates of the HCP reports available to view
     * @return The PAC ID with highest priority which can be displayed to user, or an empty string
     *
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
        reportsToViewDateList: List<Long> = emptyList()
    ): String {
        // Stays empty when no card applies, and the empty string is returned as "no card".
        var cardId = ""
        val priorityListSize = priorityList.size
        val dosePhases = convertToDosePhases(doseRegimen)

        // The medication branch reads fixed indices from 0 to 11, so it is entered only for lists
        // longer than 10.
        if (!medicationModel.isMedicationEnabled || priorityList.size <= 10) {
            // Medication cards don't apply, continue with the remaining checks
        } else if (userRegistrationCompletedDate != null) {
            //MedicationEnabled

            val planSetupDate = medicationModel.planSetupDate
            val isMedCardDismissed = medicationModel.isMedCardDismissed
            val currentPhase = medicationModel.currentPhase
            val infusionModel = medicationModel.infusionModel
            val injectionModel = medicationModel.injectionModel

            // Plan is not set up yet and the first frequency days since registration have not passed
            if (planSetupDate == null &&
                addDays(
                    userRegistrationCompletedDate,
                    priorityList[0].frequency
                ) >= todayDate &&
                !infusionModel.isAnyActiveInfusionRecord
            ) {
                // Index 1 replaces index 0 once plan setup has started but is not finished.
                return if (!medicationModel.planSetupStarted) {
                    //if user haven't started the planSetup
                    priorityList[0].pacId

                } else {
                    priorityList[1].pacId

                }
            }

            // Phase specific cards
            if (currentPhase != null) {
                // Only "infusion" and "injection" have phase cards. Any other phase goes straight
                // to the shared checks below.
                if (currentPhase == "infusion") {
                    val priorityId = getInfusionPriority(
                        priorityList = priorityList,
                        todayDate = todayDate,
                        planSetupDate = planSetupDate,
                        isMedCardDismissed,
                        infusionModel = infusionModel
                    )
                    if (priorityId.isNotEmpty()) {
                        // Index 11 is the ongoing-infusion confirmation card. Replace Sharps and
                        // HCP report cards outrank it when a dismissal date exists.
                        if (priorityId != priorityList[11].pacId) {
                            return priorityId
                        } else if (replaceSharpsCardDismissedDate != null) {
                            //if ongoing infusion only
                            val replaceSharpsPriority =
                                getReplaceSharpsPriority(
                                    priorityList[priorityListSize - 7],
                                    userRegistrationCompletedDate,
                                    replaceSharpsCardDismissedDate,
                                    todayDate = todayDate
                                )
                            if (replaceSharpsPriority.isNotEmpty()) {
                                return replaceSharpsPriority
                            }
                            val hcpReportPriority =
                                getViewHcpReportPriority(
                                    priorityList[priorityListSize - 6],
                                    reportsToViewDateList,
                                    todayDate = todayDate
                                )
                            if (hcpReportPriority.isNotEmpty()) {
                                return hcpReportPriority
                            }
                            return priorityId
                        }
                        return priorityId
                    }
                } else if (currentPhase == "injection") {
                    val priorityId = getInjectionPriority(
                        priorityList = priorityList,
                        doseRegimen = dosePhases,
                        todayDate = todayDate,
                        planSetupDate = planSetupDate,
                        isMedCardDismissed,
                        injectionModel = injectionModel
                    )

                    if (priorityId.isNotEmpty())
                        return priorityId
                    else if (replaceSharpsCardDismissedDate != null) {
                        val replaceSharpsPriority =
                            getReplaceSharpsPriority(
                                priorityList[priorityListSize - 7],
                                userRegistrationCompletedDate,
                                replaceSharpsCardDismissedDate,
                                todayDate = todayDate
                            )
                        if (replaceSharpsPriority.isNotEmpty()) {
                            return replaceSharpsPriority
                        }
                        val hcpReportPriority =
                            getViewHcpReportPriority(
                                priorityList[priorityListSize - 6],
                                reportsToViewDateList,
                                todayDate = todayDate
                            )
                        if (hcpReportPriority.isNotEmpty()) {
                            return hcpReportPriority
                        }
                    }
                }
            } else if (planSetupDate != null && !isMedCardDismissed) {
                // Plan is set up but no phase is picked yet
                val doseData = DosageInformation().getDoseInformationForSelectedDate(
                    doseRegimen = dosePhases,
                    enrollmentDate = planSetupDate,
                    currentDate = todayDate,
                    shouldAdjustSchedule = true,
                    adjustedSchedule = injectionModel.adjustedSchedule
                )
                val latestDoseLogged = injectionModel.latestDoseLogged
                val isTodayMedicationPlanSetupDay = getDifferenceInDays(todayDate, planSetupDate) == 0L

                // On the plan setup day, unless a dose was logged within the last 3 days
                if (isTodayMedicationPlanSetupDay &&
                    (latestDoseLogged == null || getDifferenceInDays(latestDoseLogged, todayDate) !in 0L..3L)
                ) {
                    // A regimen with a loading dose phase gets index 3, any other regimen gets
                    // index 2.
                    return if (dosePhases.dosePhases.containsKey("loadingDose")) {
                        priorityList[3].pacId
                    } else {
                        priorityList[2].pacId
                    }
                }

                // previousDoseDate serves as the current scheduled dose. A difference of 0 gives
                // index 4, 1 gives index 5, 2 or 3 gives index 6, and any other value gives no
                // card here.
                val currentScheduledDoseDate = doseData.previousDoseDate
                val differenceWithToday = getDifferenceInDays(todayDate, currentScheduledDoseDate)
                val isTodayOnSchedule = differenceWithToday == 0L
                // Null when no dose was ever logged, which the check below treats as not logged on
                // time.
                val differenceWithLastLoggedDose = latestDoseLogged?.let {
                    getDifferenceInDays(it, currentScheduledDoseDate)
                }

                // No dose reminder when the dose was logged within 3 days of the scheduled date
                if ((differenceWithLastLoggedDose == null || differenceWithLastLoggedDose !in 0L..3L) &&
                    !isTodayMedicationPlanSetupDay
                ) {
                    if (isTodayOnSchedule) {
                        return priorityList[4].pacId
                    }
                    when (differenceWithToday) {
                        1L -> return priorityList[5].pacId
                        2L, 3L -> return priorityList[6].pacId
                    }
                }
            }

            // Card positions shift by one when no phase is picked
            if (replaceSharpsCardDismissedDate != null) {
                val replaceSharpsPriority =
                    getReplaceSharpsPriority(
                        if (currentPhase != null) priorityList[priorityListSize - 7] else priorityList[priorityListSize - 6],
                        userRegistrationCompletedDate,
                        replaceSharpsCardDismissedDate,
                        todayDate = todayDate
                    )
                if (replaceSharpsPriority.isNotEmpty()) {
                    return replaceSharpsPriority
                }
                val hcpReportPriority =
                    getViewHcpReportPriority(
                        if (currentPhase != null) priorityList[priorityListSize - 6] else priorityList[priorityListSize - 5],
                        reportsToViewDateList,
                        todayDate = todayDate
                    )
                if (hcpReportPriority.isNotEmpty()) {
                    return hcpReportPriority
                }
            }
        }


        //Accident Check for reminders
        if (accidentModel.isAccidentApplicable && !accidentModel.isAccidentLoggedSinceEnrollment && priorityList.size > 12) {
            // Shown once per frequency period since registration, while within the interval
            val diff =
                if (userRegistrationCompletedDate != null) getDaysBetweenDates(
                    userRegistrationCompletedDate,
                    todayDate
                ) else null
            val frequency = priorityList[12].frequency ?: 0
            val interval = priorityList[12].interval ?: 0
            // Rounds diff / frequency up to whole periods. With frequency 7: diff 10 gives 2, diff
            // 14 gives 2, diff 0 gives 0. frequency must be non-zero, because mod and division by
            // 0 throw ArithmeticException.
            val iterations =
                if (diff == null) {
                    0
                } else if (diff.mod(frequency) == 0) {
                    diff / frequency
                } else {
                    diff / frequency + 1
                }

            val upcomingDate =
                if (userRegistrationCompletedDate != null) addDays(
                    userRegistrationCompletedDate,
                    iterations * frequency
                ) else null

            // The current period runs from upcomingDate minus frequency to upcomingDate. For diff
            // 10 and frequency 7, that is registration day 7 to day 14.
            val pacAccidentStartDate = upcomingDate?.let {
                minusDays(
                    upcomingDate,
                    frequency
                )
            }
            // Without userRegistrationCompletedDate both ends are null, and there is no range.
            val accidentDateRange = pacAccidentStartDate?.let { LongRange(it, upcomingDate!!) }
            val lastPACShownDate = accidentModel.lastAccidentPACShown
            val pacSeenBefore =
                lastPACShownDate != null && accidentDateRange?.contains(lastPACShownDate) == true

            // && binds tighter than ||, so the card may show when it was already shown earlier
            // today, or when it was not shown in the current period at all.
            if (lastPACShownDate != null && getDaysBetweenDates(lastPACShownDate, todayDate) == 0 ||
                !pacSeenBefore
            ) {
                // Integer division. With interval 30 and frequency 7 the limit is 4, so the card
                // stops after the fourth period. Registration day itself (iterations 0) always
                // passes.
                if (iterations <= interval / frequency) {
                    return priorityList[12].pacId
                }
            }
        }

        // Symptom cards are addressed from the end of the list: size - 1 and size - 2 for logged
        // symptoms, size - 3 and size - 4 when not logged, so then a list of two or three has none.
        if (priorityList.size > 3 || priorityList.size > 1 && !symptomModel.isSymptomNotLoggedForToday) {

            //Symptom/Photos Reminders
            if (symptomModel.isSymptomNotLoggedForToday) {
                if (!symptomModel.isSymptomBaselineApplicable) {
                    val photoReminderPACInterval =
                        priorityList[priorityListSize - 3].frequency ?: 0
                    val lastAddPhotosDate = symptomModel.lastAddPhotosSymptomsPACDate

                    // The size - 3 card is chosen when it was never shown, when its frequency has
                    // elapsed, or when it was already shown today. Otherwise the alternate size -
                    // 4 card is chosen.
                    cardId = if (lastAddPhotosDate == null) {
                        priorityList[priorityListSize - 3].pacId
                    } else if (getDifferenceInDays(
                            todayDate,
                            lastAddPhotosDate
                        ) >= photoReminderPACInterval
                    ) {
                        priorityList[priorityListSize - 3].pacId
                    } else {
                        // A difference of 0 means the card was shown today, so the same card is
                        // kept for the rest of the day.
                        if (getDifferenceInDays(todayDate, lastAddPhotosDate) != 0L) {
                            priorityList[priorityListSize - 4].pacId
                        } else {
                            priorityList[priorityListSize - 3].pacId
                        }
                    }
                } else {
                    //Symptom Baseline is shown every time it applies
                    cardId = priorityList[priorityListSize - 3].pacId
                }
            } else {
                val symptomHCPInterval = priorityList[priorityListSize - 1].frequency ?: 0
                val lastHCPDate = symptomModel.lastHCPSymptomsPACDate

                // Same rule as the photo reminder, using size - 1 and the alternate size - 2.
                cardId = if (lastHCPDate == null) {
                    priorityList[priorityListSize - 1].pacId
                } else if (getDifferenceInDays(todayDate, lastHCPDate) >= symptomHCPInterval) {
                    priorityList[priorityListSize - 1].pacId
                } else {
                    if (getDifferenceInDays(todayDate, lastHCPDate) != 0L) {
                        priorityList[priorityListSize - 2].pacId
                    } else {
                        priorityList[priorityListSize - 1].pacId
                    }
                }
            }
        } else if (priorityList.size == 1) {
            // A single-entry list always yields its only card.
            cardId = priorityList[0].pacId
        }
        return cardId
    }

    /**
     * @param isMedCardDismissed value to show next priority instead of active or planned infusion card
     * @param planSetupDate value to check if plan setup started
     **/
    private fun getInfusionPriority(
        priorityList: List<PACPriorityModel>,
        todayDate: Long,
        planSetupDate: Long?,
        isMedCardDismissed: Boolean = false,
        infusionModel: MedicationInfusionModel,

        ): String {
        // The card applies while planSetupDate plus priorityList[1].frequency days is not before
        // today, and the plan has neither a logged infusion nor a scheduled appointment.
        planSetupDate?.apply {
            if (addDays(
                    planSetupDate,
                    priorityList[1].frequency
                ) >= todayDate && (infusionModel.isInfusionLoggedInCurrentPlan == false && infusionModel.isAppointmentsScheduledInCurrentPlan == false)
            ) {
                //plan recently set up without any logged infusion or scheduled appointment
                return priorityList[1].pacId

            }
        }

        if (infusionModel.currentInfusionAppointmentDate != null) {
            //2 infusion skipped logic

            infusionModel.currentInfusionAppointmentDate!!.also { currentAppointmentDay ->
                val daysFromAppointmentToLastLog =
                    getDaysBetweenDates(
                        currentAppointmentDay,
                        (infusionModel.lastLoggedInfusionDateInCurrentPlan ?: 0)
                    )
                if (daysFromAppointmentToLastLog in 0..3) {
                    //user logged infusion on time, skip the appointment cards
                } else if (isMedCardDismissed) {
                    //if anyone of the pac is shown and dismissed, skip the appointment cards
                } else if (getDaysBetweenDates(currentAppointmentDay, todayDate) <= 3) {

                    when {
                        // Cards for the appointment day, one day after, and two to three days
                        // after use indices 4, 6 and 8.
                        getDaysBetweenDates(todayDate, currentAppointmentDay) == 0 -> {
                            return priorityList[4].pacId

                        }

                        getDaysBetweenDates(currentAppointmentDay, todayDate) == 1 -> {
                            return priorityList[6].pacId
                        }

                        getDaysBetweenDates(currentAppointmentDay, todayDate) in 2..3 -> {
                            return priorityList[8].pacId
                        }
                    }
                    // Returning here skips the ongoing-infusion check below while an appointment
                    // is pending or recently passed.
                    return ""
                }
            }
        }

        if (infusionModel.isAppointmentNotScheduledInFuture) {
            infusionModel.lastLoggedInfusionDateInCurrentPlan?.apply {
                // The Elvis operator binds tighter than the comparison, so this reads as days >=
                // (frequency ?: 0), not (days >= frequency) ?: 0.
                if (getDaysBetweenDates(this, todayDate) >= priorityList[11].frequency ?: 0
                ) {
                    if (!infusionModel.confirmOngoingInfusionPACDismissed) {
                        return priorityList[11].pacId
                    }
                }
            }
        }

        return ""
    }


    /**
     * @param isMedCardDismissed value to show next priority instead of active or planned injection card
     **/
    private fun getInjectionPriority(
        priorityList: List<PACPriorityModel>,
        doseRegimen: DosePhases,
        todayDate: Long,
        planSetupDate: Long?,
        isMedCardDismissed: Boolean = false,
        injectionModel: MedicationInjectionModel
    ): String {
        // Without a plan setup date, today is used as the enrollment date.
        val doseData = DosageInformation().getDoseInformationForSelectedDate(
            doseRegimen = doseRegimen,
            enrollmentDate = planSetupDate ?: todayDate,
            currentDate = todayDate,
            shouldAdjustSchedule = true,
            adjustedSchedule = injectionModel.adjustedSchedule
        )


        //when the logged injections are half of the scheduled injections for the current dose; none logged never matches
        if (injectionModel.numberOfInjectionsLoggedForCurrentDate != 0 && injectionModel.numberOfInjectionsLoggedForCurrentDate == doseData.currentDoseRegimen?.numberOfInjections?.div(
                2
            )
        ) {
            return priorityList[2].pacId
        }

        //Scheduled dose skipped by user
        if (!(injectionModel.latestDoseLogged != null && getDaysBetweenDates(
                injectionModel.latestDoseLogged!!,
                doseData.previousDoseDate
            ) == 0) && getDaysBetweenDates(
                doseData.previousDoseDate,
                injectionModel.latestDoseLogged ?: 0
            ) <= 0 && !isMedCardDismissed
        ) {
            // The injection cards use indices 3, 5 and 7, while the infusion cards use 4, 6 and 8
            // of the same list.
            when {
                getDaysBetweenDates(todayDate, doseData.previousDoseDate) == 0 -> {
                    return priorityList[3].pacId
                }

                getDaysBetweenDates(doseData.previousDoseDate, todayDate) == 1 -> {

                    return priorityList[5].pacId
                }

                getDaysBetweenDates(
                    doseData.previousDoseDate,
                    todayDate
                ) in 2..3 -> {
                    return priorityList[7].pacId
                }
            }
        }
        return ""
    }

    /**
     * Helper function to get the priority for Replace Sharps card.
     * @param primaryCard Replace Sharps card to be shown.
     * @param enrolledDate date when user has started this journey.
     * @param replaceSharpsCardDismissedDate is a date in milliseconds when the Replace Sharps card was dismissed.
     * @param todayDate The date in milliseconds to consider as the current date for dose calculation.
     * @return Replace Sharps Card Id
     *
     */
    private fun getReplaceSharpsPriority(
        primaryCard: PACPriorityModel,
        enrolledDate: Long? = null,
        replaceSharpsCardDismissedDate: Long = 0L,
        todayDate: Long
    ): String {
        // The card stays hidden while no more than 'interval' days have passed since it was dismissed
        val isReplaceSharpsPriorityDayHidden = replaceSharpsCardDismissedDate != 0L && run {
            // The Elvis operator applies to interval before the comparison. A dismissal date of 0
            // means never dismissed, so the card is not hidden.
            getDifferenceInDays(todayDate, replaceSharpsCardDismissedDate) <= primaryCard.interval ?: 0
        }

        // Shown in enrollment years matching the frequency, when not hidden
        if (enrolledDate != null && !isReplaceSharpsPriorityDayHidden) {
            val totalEnrolledDateYears =
                enrolledDate.toLocalDate().yearsUntil(todayDate.toLocalDate())

            // With frequency 2 the card applies in enrollment years 0, 2, 4 and so on. Year 0
            // matches, so the first year counts. A frequency of 0 makes mod throw
            // ArithmeticException.
            if (totalEnrolledDateYears.mod(primaryCard.frequency ?: 0) == 0) {
                //Shown while the enrollment anniversary is no more than 'interval' days from today
                val addedYears = addYears(enrolledDate, totalEnrolledDateYears)
                val daysSinceAnniversary = getDifferenceInDays(todayDate, addedYears)

                if (daysSinceAnniversary <= primaryCard.interval ?: 0) {
                    return primaryCard.pacId
                }
            }
        }
        return ""
    }

    /**
     * Helper function to get the view HCP report priority.
     * @param primaryCard view HCP report card to be shown.
     * @param reportsToViewDateList dates of the HCP reports available to view
     * @param todayDate The date in milliseconds to consider as the current date for dose calculation.
     * @return view HCP report Card Id
     *
     */
    private fun getViewHcpReportPriority(
        primaryCard: PACPriorityModel,
        reportsToViewDateList: List<Long>,
        todayDate: Long
    ): String {
        // Show the card when any report date falls within the last 'interval' days up to today

        if (reportsToViewDateList.isNotEmpty()) {
            val datesWithinValidIntervalList = reportsToViewDateList.filter {
                // The window is (today - interval, today]. A report dated exactly interval days
                // ago, or dated after today, does not count.
                it <= todayDate && it > minusDays(todayDate, primaryCard.interval)
            }
            if (datesWithinValidIntervalList.isNotEmpty()) {
                return primaryCard.pacId
            }
        }
        return ""
    }

}
