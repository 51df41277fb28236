/*
 * Picks the id of the single in-app card to show today from an ordered priority list, where each
 * position in the list has a fixed meaning. getCard tries three groups in turn: medication-plan
 * cards (split by current phase into infusion, injection or unphased logic), then an accident
 * reflection card, then symptom cards taken from the end of the list. The first group that yields
 * an id wins, and an empty string means no card. The helper methods return "" to let getCard fall
 * through to the next group. No state is kept between calls.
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
import com.priveren.digh.lpshared.model.SymptomModel

import kotlin.ranges.LongRange
import kotlin.time.ExperimentalTime

object PrimaryInAppNotificationsProvider {

    /**
     * Entries are chosen only by index, so the caller must supply priorityList in the agreed
     * order. Each branch returns as soon as it finds a card.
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
        // At least 11 entries (cardCount > 10) are required before the medication and accident
        // groups read fixed indices up to 10.
        val cardCount = priorityList.size
        val regimenList = convertToDosePhases(doseRegimen)

        if (medicationModel.isMedicationEnabled && cardCount > 10 && userRegistrationCompletedDate != null) {
                // Plan not set up yet and still within the plan setup period after registration
                if (medicationModel.planSetupDate == null && userRegistrationCompletedDate.addDays(priorityList[0].frequency) >= todayDate && !medicationModel.infusionModel.isAnyActiveInfusionRecord) {
                    // Index 0 is used before plan setup has started and index 1 once it has.
                    return if (!medicationModel.planSetupStarted) priorityList[0].pacId
                    else priorityList[1].pacId
                }
                // A phase string other than the three handled, or an empty result from a helper,
                // falls through to the accident check.
                when (medicationModel.currentPhase) {
                    "infusion" -> {
                        val priority = getInfusionPriority(priorityList, todayDate, medicationModel.planSetupDate, medicationModel.isMedCardDismissed, medicationModel.infusionModel)
                        if (priority.isNotEmpty()) return priority
                    }
                    "injection" -> {
                        val priority = getInjectionPriority(priorityList, regimenList, todayDate, medicationModel.planSetupDate, medicationModel.isMedCardDismissed, medicationModel.injectionModel)
                        if (priority.isNotEmpty()) return priority
                    }
                    null -> {
                        val injectionModel = medicationModel.injectionModel
                        // Unphased plans get a card only after the plan is set up and while the
                        // medication card has not been dismissed.
                        if (medicationModel.planSetupDate != null && !medicationModel.isMedCardDismissed) {
                            val dosageInformation = DosageInformation()
                            val doseInformation = dosageInformation.getDoseInformationForSelectedDate(
                                regimenList, medicationModel.planSetupDate!!, todayDate, true, injectionModel.adjustedSchedule)
                            // True only when today is the plan setup day itself.
                            val todayMedicationPlanSetupDay = 0L == getDifferenceInDays(todayDate, medicationModel.planSetupDate!!)

                            // On setup day, a dose logged within 0..3 days suppresses the start
                            // card. Otherwise index 3 is used if the regimen has a loading-dose
                            // phase, and index 2 if not.
                            if (todayMedicationPlanSetupDay && (injectionModel.latestDoseLogged == null || getDifferenceInDays(injectionModel.latestDoseLogged!!, todayDate) !in 0L..3L)) {
                                return if (regimenList.dosePhases.containsKey("loadingDose")) priorityList[3].pacId
                                else priorityList[2].pacId
                            }
                            // The most recent scheduled dose on or before today, as reported by
                            // DosageInformation, is treated as the current one.
                            val currentScheduledDoseDate: Long = doseInformation.previousDoseDate
                            val differenceWithToday = getDifferenceInDays(todayDate, currentScheduledDoseDate)
                            val todayOnSchedule = differenceWithToday == 0L
                            val differenceWithLastLoggedDose = injectionModel.latestDoseLogged?.let { getDifferenceInDays(it, currentScheduledDoseDate) }

                            // A dose counts as missed when none is logged, or when the last log is
                            // not within 0..3 days of the scheduled date.
                            val todayMissedDose = differenceWithLastLoggedDose == null || differenceWithLastLoggedDose !in 0L..3L
                            when {
                                todayMissedDose && !todayMedicationPlanSetupDay -> {
                                    when {
                                        // The day difference maps 0 to index 4, 1 to index 5, and
                                        // 2 or 3 to index 6. Any other gap gives no medication
                                        // card.
                                        todayOnSchedule -> return priorityList[4].pacId
                                        differenceWithToday == 1L -> return priorityList[5].pacId
                                        differenceWithToday == 2L -> return priorityList[6].pacId
                                        differenceWithToday == 3L -> return priorityList[6].pacId
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // The accident card is offered only while an accident applies and none has been logged
        // since enrollment.
        if (accidentModel.isAccidentApplicable && !accidentModel.isAccidentLoggedSinceEnrollment && cardCount > 10) {
            // Accident Reflection Start
            val daysBetweenDates =
                userRegistrationCompletedDate?.getDaysBetweenDates(todayDate)
            val accidentFrequency = priorityList[10].frequency ?: 0
            val accidentInterval = priorityList[10].interval ?: 0
            // Period is the 1-based cycle since registration, and an exact multiple stays in the
            // earlier cycle. For example, with frequency 30, day 45 gives 45/30+1 = 2 and day 60
            // gives 60/30 = 2. A missing registration date gives 0.
            val period =
                if (daysBetweenDates?.mod(accidentFrequency) == 0) daysBetweenDates / accidentFrequency
                else daysBetweenDates?.div(accidentFrequency)?.plus(1) ?: 0

            // For period 2 and frequency 30, the period ends at registration plus 60 days.
            val endDateForAccidentPAC: Long? =
                userRegistrationCompletedDate?.addDays((period) * accidentFrequency)

            // Continuing the example, the period starts at registration plus 30 days, so the range
            // covers days 30 to 60.
            val startDateForAccidentPAC: Long? =
                endDateForAccidentPAC?.minusDays(accidentFrequency)
            // Without a registration date there is no period, so no range.
            val accidentPACDateRange: LongRange? =
                startDateForAccidentPAC?.rangeTo(endDateForAccidentPAC!!)
            // True when the PAC was not shown within the current period
            val isAccidentPACNotSeenInPeriod =
                accidentModel.lastAccidentPACShown?.let { accidentPACDateRange?.contains(it) } != true

            // If PAC shown on the same day, so it is ok to show the same again on today
            if ((accidentModel.lastAccidentPACShown == null || accidentModel.lastAccidentPACShown!!.getDaysBetweenDates(
                    todayDate
                )
                == 0 ||
                        isAccidentPACNotSeenInPeriod) &&
                period <= (accidentInterval.div(accidentFrequency))
            ) {
                // Shown when the card was never shown, was shown today, or was not shown in the
                // current period, and only while period stays within interval/frequency. For
                // example, interval 90 and frequency 30 allow periods 1 to 3.
                return priorityList[10].pacId
            }
        }

        // Symptom cards are the last four entries. cardCount - 3 and - 4 are used when nothing is
        // logged today, so a list of two or three then gives "", and cardCount - 1 and - 2
        // otherwise.
        if (cardCount > 3 || cardCount > 1 && !symptomModel.isSymptomNotLoggedForToday) {
            if (symptomModel.isSymptomNotLoggedForToday) {
                // Without a baseline, the add-photos card at cardCount - 3 and the card at
                // cardCount - 4 alternate based on when the add-photos card was last shown.
                if (!symptomModel.isSymptomBaselineApplicable) {
                    val symptomInfoPACInterval = priorityList[cardCount - 3].frequency ?: 0
                    if (symptomModel.lastAddPhotosSymptomsPACDate != null) {
                        // Once at least the entry's frequency of days has passed, the add-photos
                        // card returns. With frequency 7, a gap of 7 or more gives cardCount - 3.
                        if (getDifferenceInDays(todayDate, symptomModel.lastAddPhotosSymptomsPACDate!!) >= symptomInfoPACInterval) return priorityList[cardCount - 3].pacId
                        // A gap below the interval that is not zero gives cardCount - 4. The same
                        // day keeps cardCount - 3, so the card stays stable within the day.
                        return if (getDifferenceInDays(todayDate, symptomModel.lastAddPhotosSymptomsPACDate!!) != 0L) priorityList[cardCount - 4].pacId else priorityList[cardCount - 3].pacId
                    }
                }
                // Reached when a baseline applies or no add-photos date is recorded.
                return priorityList[cardCount - 3].pacId
            } else {
                // When symptoms were logged today, the same rotation applies to the last two
                // entries, keyed on lastHCPSymptomsPACDate.
                val symptomInfoPACInterval = priorityList[cardCount - 1].frequency ?: 0
                if (symptomModel.lastHCPSymptomsPACDate != null) {
                    if (getDifferenceInDays(todayDate, symptomModel.lastHCPSymptomsPACDate!!) >= symptomInfoPACInterval) return priorityList[cardCount - 1].pacId
                    return if (getDifferenceInDays(todayDate, symptomModel.lastHCPSymptomsPACDate!!) != 0L) priorityList[cardCount - 2].pacId else priorityList[cardCount - 1].pacId
                }
                // With no prior date recorded, the last entry is used.
                return priorityList[cardCount - 1].pacId
            }
        } else if (cardCount == 1) {
            // A one-entry list always yields its only entry, whatever the symptom state.
            return priorityList[0].pacId
        }
        // Also reached for an empty list, and for two or three entries when nothing is logged
        // today.
        return ""
    }

    /**
     * Returns the infusion card id or "" so that getCard moves on to the accident and symptom
     * checks.
     */
    private fun getInfusionPriority(priorityList: List<PACPriorityModel>, todayDate: Long, planSetupDate: Long?, isMedCardDismissed: Boolean = false, infusionModel: MedicationInfusionModel): String {
        // Within the setup window after plan setup, index 1 is used when neither an infusion nor
        // an appointment is recorded. The == false comparisons mean a null flag does not qualify.
        if ((planSetupDate != null && planSetupDate.addDays(priorityList[1].frequency) >= todayDate) && (infusionModel.isInfusionLoggedInCurrentPlan == false && infusionModel.isAppointmentsScheduledInCurrentPlan == false)
            )
            return priorityList[1].pacId
        if (infusionModel.currentInfusionAppointmentDate != null) {
            // With no logged infusion, 0L stands in, so the 0..3 day check that follows fails for
            // any real appointment date.
            val lastInfusionDate: Long =
                if (infusionModel.lastLoggedInfusionDateInCurrentPlan == null) 0L else infusionModel.lastLoggedInfusionDateInCurrentPlan!!
            // An appointment-day card needs no infusion logged within 0..3 days of the
            // appointment, the card not dismissed, and the appointment at most 3 days away by
            // getDaysBetweenDates.
            if (infusionModel.currentInfusionAppointmentDate!!.getDaysBetweenDates(lastInfusionDate) !in 0..3 && !isMedCardDismissed && infusionModel.currentInfusionAppointmentDate!!.getDaysBetweenDates(
                    todayDate
                ) <= 3
            ) {
                // The mapping is 0 days to index 4, 1 day to index 6, and 2 or 3 days to index 8.
                // The else branch returns "" immediately, so the ongoing-infusion check below is
                // skipped in that case.
                return when {
                    todayDate.getDaysBetweenDates(infusionModel.currentInfusionAppointmentDate!!) == 0 -> priorityList[4].pacId
                    infusionModel.currentInfusionAppointmentDate!!.getDaysBetweenDates(todayDate) == 1 -> priorityList[6].pacId
                    infusionModel.currentInfusionAppointmentDate!!.getDaysBetweenDates(todayDate) in 2..3 -> priorityList[8].pacId
                    else -> ""
                }
            }
        }
        // Index 9 asks to confirm ongoing infusion once no future appointment exists and at least
        // its frequency of days have passed since the last logged infusion.
        if (infusionModel.isAppointmentNotScheduledInFuture && infusionModel.lastLoggedInfusionDateInCurrentPlan != null &&
                                infusionModel.lastLoggedInfusionDateInCurrentPlan!!.getDaysBetweenDates(
                                    todayDate
                                ) >= (priorityList[9].frequency ?: 0) &&
                                !infusionModel.confirmOngoingInfusionPACDismissed
                            ) {
            return priorityList[9].pacId
        }
        return ""
    }

    /**
     * Returns the injection card id or "" so that getCard falls through to the next group.
     */
    private fun getInjectionPriority(priorityList: List<PACPriorityModel>, regimenList: DosePhases, todayDate: Long, planSetupDate: Long?, isMedCardDismissed: Boolean = false, injectionModel: MedicationInjectionModel): String {
        val dosageInformation = DosageInformation()
        // When no plan setup date exists, today is used as the schedule start.
        val doseInformation = dosageInformation.getDoseInformationForSelectedDate(regimenList, planSetupDate?: todayDate, todayDate, true, injectionModel.adjustedSchedule)

        // Integer division: a regimen of 3 injections matches 1 logged injection. Nothing logged
        // never matches.
        if (injectionModel.numberOfInjectionsLoggedForCurrentDate != 0 && injectionModel.numberOfInjectionsLoggedForCurrentDate == doseInformation.currentDoseRegimen?.numberOfInjections?.div(2)) {
            return priorityList[2].pacId
        }

        // The due-dose cards require that the latest log is not on the previous scheduled dose
        // date, that the day count from that date to the latest log (0L if none) is not positive,
        // and that the card has not been dismissed.
        if (!(injectionModel.latestDoseLogged != null && injectionModel.latestDoseLogged!!.getDaysBetweenDates(doseInformation.previousDoseDate) == 0) && doseInformation.previousDoseDate.getDaysBetweenDates(injectionModel.latestDoseLogged?:0L) <= 0 && !isMedCardDismissed) {
            // The mapping is 0 days to index 3, 1 day to index 5, and 2 or 3 days to index 7.
            when {
                todayDate.getDaysBetweenDates(doseInformation.previousDoseDate) == 0 -> return priorityList[3].pacId
                doseInformation.previousDoseDate.getDaysBetweenDates(todayDate) == 1 -> return priorityList[5].pacId
                doseInformation.previousDoseDate.getDaysBetweenDates(todayDate) in 2..3 -> return priorityList[7].pacId
            }
        }
        // No injection card applies.
        return ""
    }
}
