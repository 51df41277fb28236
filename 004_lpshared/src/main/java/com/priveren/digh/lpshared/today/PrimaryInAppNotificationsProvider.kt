/*
 * Picks one card string from an ordered priority list by fixed positions, comparing plan, dose and
 * symptom dates with today in days. If medication is enabled, the list has more than ten entries
 * and a registration date is known, the plan-setup and dose-logging checks run first and may
 * return an index from 0 to 6. Anything that does not return there falls to a fallback that
 * chooses among the list's last four entries.
 */
package com.priveren.digh.lpshared.today

import com.priveren.digh.lpshared.DosageInformation
import com.priveren.digh.lpshared.addDays
import com.priveren.digh.lpshared.convertToDosePhases
import com.priveren.digh.lpshared.getDifferenceInDays
import com.priveren.digh.lpshared.model.AdjustScheduleModel
import kotlin.ranges.LongRange
import kotlin.time.ExperimentalTime

object PrimaryInAppNotificationsProvider {
    /**
     * Returns the card to show on the today page, picked from [priorityList] by its position.
     */
    @ExperimentalTime
    fun getCard(
        priorityList: List<String>,
        doseRegimen: String,
        todayDate: Long,
        isMedicationEnabled: Boolean,
        latestLoggedSymptomLoggedDate: Long? = null,
        planSetupDate: Long? = null,
        latestDoseLogged: Long? = null,
        adjustedSchedule: AdjustScheduleModel? = null,
        isMedCardDismissed: Boolean = false,
        userRegistrationCompletedDate: Long? = null,
        planSetupStarted: Boolean = false,
        setupPlanCardsShowedForDays: Int = 30,
        lastAddPhotosSymptomsPACDate: Long?,
        lastHCPSymptomsPACDate: Long?,
        addPhotosOrHCPPACIntervalInDays: Int = 90
        ): String {
        val numberOfCards = priorityList.size
        // Parsed once, then read by both the loading-dose check and the dose lookup.
        val dosePhases = convertToDosePhases(doseRegimen)
        // The size check keeps the fixed indexes read below, up to 6, in range.
        if (isMedicationEnabled && numberOfCards > 10 && userRegistrationCompletedDate != null) {
            // With no plan, setup cards show through the last day of the window. For example, with
            // registration on day 0 and the default 30, day 30 still qualifies. After that,
            // nothing in this branch returns.
            if (planSetupDate == null && addDays(userRegistrationCompletedDate, setupPlanCardsShowedForDays) >= todayDate) {
                return if (!planSetupStarted) {
                    //Set up plan card
                    priorityList[0]
                } else {
                    //complete plan card
                    priorityList[1]
                }
            } else if (planSetupDate != null && !isMedCardDismissed) {
                val dosageInformation = DosageInformation().getDoseInformationForSelectedDate(dosePhases, planSetupDate, todayDate, true, adjustedSchedule)
                // True only when the plan was set up on today's date.
                val isTodayMedicationPlanSetupDay = getDifferenceInDays(todayDate, planSetupDate) == 0L
                if (isTodayMedicationPlanSetupDay) {
                    if (latestDoseLogged == null) {
                        // A regimen with a loading-dose phase gets the card at index 3 instead of
                        // index 2.
                        return if (dosePhases.getDosePhases().containsKey("loadingDose"))
                            priorityList[3] //log reminder card2
                        else
                            priorityList[2] //log reminder card1
                    } else {
                        val latestLoggedDateDiffWithToday = getDifferenceInDays(latestDoseLogged, todayDate)
                        // A logged dose within 0 to 3 days skips the reminder and goes on to the
                        // schedule checks.
                        if (latestLoggedDateDiffWithToday !in 0..3) {
                            return if (dosePhases.getDosePhases().containsKey("loadingDose"))
                                priorityList[3] //log reminder card2
                            else
                                priorityList[2] //log reminder card1
                        }
                    }
                }
                // The lookup's previous dose date is treated as the dose currently due.
                val currentScheduledDoseDate = dosageInformation.getPreviousDoseDate()
                val isTodayOnSchedule = getDifferenceInDays(todayDate, currentScheduledDoseDate) == 0L

                // Null means no dose has been logged.
                val latestLoggedDateDiffWithCurrentScheduled = if (latestDoseLogged == null)
                    null
                else
                    getDifferenceInDays(latestDoseLogged, currentScheduledDoseDate)

                // A missing log, or one more than 3 days from the due date, counts as not taken. A
                // gap of 5, for example, enters here.
                if (latestLoggedDateDiffWithCurrentScheduled == null || (latestLoggedDateDiffWithCurrentScheduled !in LongRange(0, 3))) {
                    // On the due day itself, except on the setup day, index 4 is returned.
                    if (!isTodayMedicationPlanSetupDay && isTodayOnSchedule)
                        return priorityList[4]
                    else if ((!isTodayMedicationPlanSetupDay )) {
                        val dayDiffWithSchedule = getDifferenceInDays(todayDate, currentScheduledDoseDate)
                        // One day overdue gives index 5, and two or three days give index 6. Any
                        // other gap reaches the fallback.
                        when (dayDiffWithSchedule) {
                            1L -> return priorityList[5]
                            2L -> return priorityList[6]
                            3L -> return priorityList[6]
                        }
                    }
                }
            }
        }

        // The fallback picks among the last four. With no symptom logged today it reads n-3 and
        // n-4, so a list of two or three then gives "".
        return if (numberOfCards > 3 || numberOfCards > 1 && latestLoggedSymptomLoggedDate != null && getDifferenceInDays(todayDate, latestLoggedSymptomLoggedDate) == 0L) {
            // True when there is no symptom date or it falls on a different day.
            val isSymptomNotLoggedForToday: Boolean = latestLoggedSymptomLoggedDate == null || getDifferenceInDays(todayDate, latestLoggedSymptomLoggedDate) != 0L
            if (isSymptomNotLoggedForToday) {
                //log symptoms or photo
                if (lastAddPhotosSymptomsPACDate != null && getDifferenceInDays(todayDate, lastAddPhotosSymptomsPACDate) < addPhotosOrHCPPACIntervalInDays && getDifferenceInDays(todayDate, lastAddPhotosSymptomsPACDate) != 0L) {
                    // Index n-4 is picked only when the last photo date is inside the interval but
                    // not today. With the default 90, a date 10 days back picks n-4, while 0 or 90
                    // days back picks n-3.
                    priorityList[numberOfCards - 4]
                } else {
                    priorityList[numberOfCards - 3]
                }
            } else {
                //log symptoms to HCP card
                if (lastHCPSymptomsPACDate != null && getDifferenceInDays(todayDate, lastHCPSymptomsPACDate) < addPhotosOrHCPPACIntervalInDays && getDifferenceInDays(todayDate, lastHCPSymptomsPACDate) != 0L) {
                    // The HCP date follows the same rule, choosing n-2 over n-1.
                    priorityList[numberOfCards - 2]
                } else {
                    priorityList[numberOfCards - 1]
                }
            }
        } else if (numberOfCards == 1) {
            // A single entry is returned regardless of the dates.
            priorityList[0]
        } else
            ""
    }
}
