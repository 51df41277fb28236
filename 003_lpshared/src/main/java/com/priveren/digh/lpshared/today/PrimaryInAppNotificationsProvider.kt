/*
 * Chooses one in-app card id for today from a priority list whose positions carry fixed meanings.
 * getCard tries three groups in order and returns the first pacId that applies. Medication cards
 * come first, and only when medication is enabled, the list has more than 10 entries and a
 * registration date is known. The accident card at index 10 comes next, then the symptom cards in
 * the last four positions. Medication handling depends on currentPhase: null uses inline
 * dose-schedule checks, while "infusion" and "injection" go to the private helpers. When a helper
 * returns an empty string, getCard moves on to the accident and symptom checks.
 */
package com.priveren.digh.lpshared.today

import com.priveren.digh.lpshared.DosageInformation
import com.priveren.digh.lpshared.DosePhases
import com.priveren.digh.lpshared.addDays
import com.priveren.digh.lpshared.convertToDosePhases
import com.priveren.digh.lpshared.getDaysBetweenDates
import com.priveren.digh.lpshared.getDifferenceInDays
import com.priveren.digh.lpshared.minusDays
import com.priveren.digh.lpshared.model.AccidentModel
import com.priveren.digh.lpshared.model.MedicationInfusionModel
import com.priveren.digh.lpshared.model.MedicationInjectionModel
import com.priveren.digh.lpshared.model.MedicationModel
import com.priveren.digh.lpshared.model.PACPriorityModel
import com.priveren.digh.lpshared.model.SelectedDateDoseInformation
import com.priveren.digh.lpshared.model.SymptomModel
import kotlin.time.ExperimentalTime

object PrimaryInAppNotificationsProvider {

    /**
     * Returns "" when no card applies. The caller must supply priorityList with each card at the
     * index these checks expect, because the code chooses cards only by position.
     */
    @ExperimentalTime
    fun getCard(
        priorityList: List<PACPriorityModel>,
        doseRegimen: String,
        todayDate: Long,
        userRegistrationCompletedDate: Long? = null,

        symptomModel: SymptomModel,

        accidentModel: AccidentModel,

        medicationModel: MedicationModel
    ): String {
        val priorityListCount = priorityList.size
        val doses = convertToDosePhases(doseRegimen)

        // The count check of more than 10 keeps indexes 0 to 9, used by the medication checks,
        // inside the list.
        if (medicationModel.isMedicationEnabled && priorityListCount > 10 && userRegistrationCompletedDate != null) {
            userRegistrationCompletedDate.let {
                if (medicationModel.planSetupDate == null) {
                    // Before any plan setup, the first card shows while registration date plus
                    // priorityList[0].frequency has not passed and no infusion record is active.
                    // Index 1 shows instead once setup has started. For example, with registration
                    // on day 0 and a frequency of 7, the card can show through day 7 but not on
                    // day 8.
                    if (addDays(it, priorityList[0].frequency) >= todayDate && !medicationModel.infusionModel.isAnyActiveInfusionRecord) {
                        return if (!medicationModel.planSetupStarted) priorityList[0].pacId else priorityList[1].pacId
                    }
                }
            }

            if (medicationModel.currentPhase == null) {
                val injectionModel = medicationModel.injectionModel

                val planSetupDate = medicationModel.planSetupDate
                if (planSetupDate != null && !medicationModel.isMedCardDismissed) {
                    // Computed before the setup-day check; its previousDoseDate drives the
                    // missed-dose checks further down.
                    val doseInfo: SelectedDateDoseInformation = DosageInformation().getDoseInformationForSelectedDate(
                        doses,
                        planSetupDate,
                        todayDate,
                        true,
                        injectionModel.adjustedSchedule
                    )
                    val daysSincePlanSetup = getDifferenceInDays(todayDate, planSetupDate)
                    val isTodayMedicationPlanSetupDay = daysSincePlanSetup == 0L

                    // On the setup day, a latest logged dose within 0 to 3 days of today keeps the
                    // card off. Otherwise index 3 is chosen for regimens with a "loadingDose"
                    // phase, and index 2 for all others.
                    if (isTodayMedicationPlanSetupDay) {
                        // check if latest logged dose in injection model exists to refer for days.
                         val latestDoseLogged = injectionModel.latestDoseLogged
                         latestDoseLogged?.let {
                            val daysBetweenDates = getDifferenceInDays(latestDoseLogged, todayDate)
                            if (daysBetweenDates in 0L..3L) {
                                // safe zone
                            } else {
                                return if (doses.dosePhases.containsKey("loadingDose")) {
                                    priorityList[3].pacId
                                } else {
                                    priorityList[2].pacId
                                }
                            }
                        }
                            ?: if (doses.dosePhases.containsKey("loadingDose")) {
                                return priorityList[3].pacId
                            } else {
                                return priorityList[2].pacId
                            }
                    }

                    val previousDoseDay = doseInfo.previousDoseDate
                    // Days between today and the previous scheduled dose date from doseInfo.
                    val differenceWithToday = getDifferenceInDays(todayDate, previousDoseDay)

                    // Null when no dose has ever been logged, and that counts as missed in the
                    // check below.
                    val differenceWithLastLoggedDose = injectionModel.latestDoseLogged?.let {
                        getDifferenceInDays(it, previousDoseDay)
                    }


                    // if any doses missed for more than 3 days.
                    if (differenceWithLastLoggedDose == null || differenceWithLastLoggedDose !in 0L..3L) {
                        // Reaching this point on the setup day means a dose was logged within
                        // range, so the setup-day flag skips these cards. Otherwise the card is
                        // index 4 on the dose day, index 5 one day later, and index 6 two or three
                        // days later.
                        if (!isTodayMedicationPlanSetupDay && differenceWithToday == 0L) {
                            return priorityList[4].pacId
                        }
                        if (!isTodayMedicationPlanSetupDay) {
                            if (differenceWithToday == 1L) {
                                return priorityList[5].pacId
                            } else if (differenceWithToday == 2L) {
                                return priorityList[6].pacId
                            } else if (differenceWithToday == 3L) {
                                return priorityList[6].pacId
                            }
                        }
                    }
                }
            }
            // switching phase card priority
            else if (medicationModel.currentPhase == "infusion") {
                getInfusionPriority(
                    priorityList = priorityList,
                    todayDate = todayDate,
                    planSetupDate = medicationModel.planSetupDate,
                    isMedCardDismissed = medicationModel.isMedCardDismissed,
                    infusionModel = medicationModel.infusionModel
                ).let {
                    if (it.isNotEmpty()) {
                        return it
                    }
                }

            } else if (medicationModel.currentPhase == "injection") {
                getInjectionPriority(
                    priorityList = priorityList,
                    dosePhases = doses,
                    todayDate = todayDate,
                    planSetupDate = medicationModel.planSetupDate,
                    isMedCardDismissed = medicationModel.isMedCardDismissed,
                    injectionModel = medicationModel.injectionModel
                ).let {
                    if (it.isNotEmpty()) {
                        return it
                    }
                }
            }
        }

        // if no medication card applies, apply accident behaviour. Its card is position 10.
        if (accidentModel.isAccidentApplicable && priorityListCount > 10) {
            if (!accidentModel.isAccidentLoggedSinceEnrollment) {
                val daysSinceRegistration =
                    userRegistrationCompletedDate?.let { getDaysBetweenDates(it, todayDate) }
                val accidentFrequency = priorityList[10].frequency ?: 0
                val accidentInterval = priorityList[10].interval ?: 0
                var period = 0
                if (daysSinceRegistration != null) {
                    // period is the ceiling of days since registration divided by the accident
                    // frequency. For example, with a frequency of 30, day 45 gives 2, day 60 gives
                    // 2 and day 0 gives 0.
                    period = if (daysSinceRegistration.mod(accidentFrequency) == 0) {
                        (daysSinceRegistration / accidentFrequency)
                    } else {
                        (daysSinceRegistration / accidentFrequency) + 1
                    }
                }

                // The current accident window ends at registration plus period times frequency and
                // starts one frequency earlier. For example, registration on day 0, frequency 30
                // and today day 45 give the window day 30 to day 60.
                val endDateForAccident =
                    userRegistrationCompletedDate?.let { addDays(it, period * accidentFrequency) }

                val startDateForAccident =
                    endDateForAccident?.let { minusDays(it, accidentFrequency) }

                // the start date exists only when the end date does
                val dateRange =
                    startDateForAccident?.let { it..endDateForAccident!! }

                val lastAccidentPACShownDateLong = accidentModel.lastAccidentPACShown

                val isLastAccidentPACShownDateWithinDateRange =
                    if (lastAccidentPACShownDateLong != null) {
                        // A null range, which happens when the registration date is unknown,
                        // counts as not shown in the window.
                        dateRange?.contains(lastAccidentPACShownDateLong) == true
                    } else {
                        false // pac never shown.
                    }

                val isAccidentPACNotSeenInPeriod = !isLastAccidentPACShownDateWithinDateRange

                // The card shows when it was never shown, was shown earlier today, or was not
                // shown in the current window. It also needs period to be at most interval divided
                // by frequency using integer division. For example, an interval of 90 with a
                // frequency of 30 allows periods up to 3.
                if ((lastAccidentPACShownDateLong == null || getDaysBetweenDates(
                        lastAccidentPACShownDateLong,
                        todayDate
                    ) == 0 || isAccidentPACNotSeenInPeriod) && period <= accidentInterval / accidentFrequency
                ) {
                    return priorityList[10].pacId
                }
            }
        }

        // Symptom cards use the last four positions. count-4 and count-3 apply when no symptom is
        // logged today, so a list of two or three then gives ""; count-2 and count-1 apply
        // otherwise.
        if (priorityListCount > 3 || priorityListCount > 1 && !symptomModel.isSymptomNotLoggedForToday) {
            var cardId: String
            // The first branch covers days with no symptom logged and reads positions count-4 and
            // count-3. The second branch reads count-2 and count-1.
            if (symptomModel.isSymptomNotLoggedForToday) {

                // Without a baseline, the photo card at count-3 steps back to count-4 when it was
                // last shown within its frequency but not today. For example, with a frequency of
                // 7, a showing 3 days ago gives count-4, while one today or 7 days ago gives
                // count-3.
                if (!symptomModel.isSymptomBaselineApplicable) {
                    val photoSymptomFrequency =
                        priorityList[priorityListCount - 3].frequency ?: 0
                    symptomModel.lastAddPhotosSymptomsPACDate.let { addPhotosSymptomsPACDate ->
                        if (addPhotosSymptomsPACDate != null) {
                            if (getDifferenceInDays(todayDate, addPhotosSymptomsPACDate) < photoSymptomFrequency && getDifferenceInDays(
                                    todayDate,
                                    addPhotosSymptomsPACDate
                                ) != 0L
                            ) {
                                cardId = priorityList[priorityListCount - 4].pacId
                            } else {
                                cardId = priorityList[priorityListCount - 3].pacId
                            }
                        } else {
                            cardId = priorityList[priorityListCount - 3].pacId
                        }
                    }
                } else {
                    cardId = priorityList[priorityListCount - 3].pacId
                }
            } else {

                // The same rule applies to the HCP card: count-1 falls back to count-2 when last
                // shown within its frequency, but not today.
                val hcpSymptomsFrequency =
                    priorityList[priorityListCount - 1].frequency ?: 0

                symptomModel.lastHCPSymptomsPACDate.let { lastHCPSymptomsPac ->
                    if (lastHCPSymptomsPac != null) {
                        if (getDifferenceInDays(todayDate, lastHCPSymptomsPac) < hcpSymptomsFrequency && getDifferenceInDays(
                                todayDate,
                                lastHCPSymptomsPac
                            ) != 0L
                        ) {
                            cardId = priorityList[priorityListCount - 2].pacId
                        } else {
                            cardId = priorityList[priorityListCount - 1].pacId
                        }
                    } else {
                        cardId = priorityList[priorityListCount - 1].pacId
                    }
                }
            }
            // cardId is assigned on every branch above.
            return cardId
        } else if (priorityListCount == 1) {
            // A single-entry list returns its only card, whatever the symptom state.
            return priorityList[0].pacId
        } else return ""
    }

    /**
     * Checks run in order: the plan-setup card at index 1, then missed appointment cards at
     * indexes 4, 6 and 8, then the ongoing-infusion card at index 9. Returns "" when none applies.
     */
    private fun getInfusionPriority(
        priorityList: List<PACPriorityModel>,
        todayDate: Long,
        planSetupDate: Long?,
        isMedCardDismissed: Boolean = false,
        infusionModel: MedicationInfusionModel
    ): String {
        if (planSetupDate != null) {
            // The condition holds while today is on or before planSetupDate plus
            // priorityList[1].frequency.
            if (!(planSetupDate.let {
                    addDays(
                        it,
                        priorityList[1].frequency
                    )
                } < todayDate)
            ) {
                // The == false checks mean a null value for either flag never selects this card.
                if (infusionModel.isInfusionLoggedInCurrentPlan == false && infusionModel.isAppointmentsScheduledInCurrentPlan == false) {
                    return priorityList[1].pacId
                }
            }
        }

        // A missing last logged date falls back to 0L and is then tested against the 0..3 window,
        // like any other date.
        infusionModel.currentInfusionAppointmentDate?.let { appointmentDate ->
            val lastLoggedDate = infusionModel.lastLoggedInfusionDateInCurrentPlan ?: 0L

            // safe zone
            if (!(getDaysBetweenDates(
                    appointmentDate,
                    lastLoggedDate
                ) in 0..3) && !isMedCardDismissed

                // if appointments missed for more than 3 days.// covering case of past appointment missed
                && getDaysBetweenDates(appointmentDate, todayDate) <= 3
            ) {
                // The card is index 4 on the appointment day, index 6 one day after it, and index
                // 8 two or three days after it. Any other count returns "" here, so the index 9
                // check below is not reached.
                if (getDaysBetweenDates(todayDate, appointmentDate) == 0) {
                    return priorityList[4].pacId
                } else if (getDaysBetweenDates(appointmentDate, todayDate) == 1) {
                    return priorityList[6].pacId
                } else if (getDaysBetweenDates(appointmentDate, todayDate) in 2..3) {
                    return priorityList[8].pacId
                } else {
                    return ""
                }
            }
        }

        val lastLoggedDate = infusionModel.lastLoggedInfusionDateInCurrentPlan

        // covering case of infusions not logged within the expected frequency.
        if (infusionModel.isAppointmentNotScheduledInFuture && lastLoggedDate != null) {
            lastLoggedDate.let {
                val daysBetweenDates = getDaysBetweenDates(it, todayDate)
                val frequency = priorityList[9].frequency ?: 0
                if (daysBetweenDates >= frequency) {
                    return if (!infusionModel.confirmOngoingInfusionPACDismissed) {
                        priorityList[9].pacId
                    } else ""
                }
            }
        }
        return ""
    }

    /**
     * Checks run in order: enough injections logged today (index 2), a dose logged on the previous
     * dose date (no card), then missed-dose cards at indexes 3, 5 and 7.
     */
    private fun getInjectionPriority(
        priorityList: List<PACPriorityModel>,
        dosePhases: DosePhases,
        todayDate: Long,
        planSetupDate: Long?,
        isMedCardDismissed: Boolean = false,
        injectionModel: MedicationInjectionModel
    ): String {
        // Without a plan setup date, today is used as the schedule start.
        val doseInfo = DosageInformation().getDoseInformationForSelectedDate(
            dosePhases,
            planSetupDate ?: todayDate,
            todayDate,
            true,
            injectionModel.adjustedSchedule
        )

        val numberOfInjectionsLogged =
            injectionModel.numberOfInjectionsLoggedForCurrentDate
        // if number of cases matched for the numberOfInjectionLogged(). Nothing logged never matches.
        if (numberOfInjectionsLogged != 0 && numberOfInjectionsLogged == doseInfo.currentDoseRegimen?.numberOfInjections?.div(2)) {
            return priorityList[2].pacId
        }

        injectionModel.latestDoseLogged.let { lastLoggedDate ->
            if (lastLoggedDate != null) {
                // A dose logged on the previous scheduled dose date returns "" at once, so no
                // missed-dose card can show.
                if (getDaysBetweenDates(lastLoggedDate, doseInfo.previousDoseDate) == 0) {
                    return ""
                }
            }
        }

        // if no doses logged even after 3 days.
        val diff = getDaysBetweenDates(
            doseInfo.previousDoseDate,
            injectionModel.latestDoseLogged ?: 0L
        )
        // With no latest dose, the comparison uses 0L. The card is index 3 on the dose day, index
        // 5 one day after it, and index 7 two or three days after it, as long as the card is not
        // dismissed.
        if (diff <= 0 && !isMedCardDismissed) {
            if (getDaysBetweenDates(todayDate, doseInfo.previousDoseDate) == 0) {
                return priorityList[3].pacId
            } else if (getDaysBetweenDates(doseInfo.previousDoseDate, todayDate) == 1) {
                return priorityList[5].pacId
            } else if (getDaysBetweenDates(doseInfo.previousDoseDate, todayDate) in 2..3) {
                return priorityList[7].pacId
            }
        }
        return ""
    }
}
