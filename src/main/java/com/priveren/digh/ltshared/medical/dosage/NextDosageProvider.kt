/*
 * Builds dose results from a regimen string. getNextDose parses the regimen into dose phases, asks
 * DosageInformation about the selected date and copies four of its fields into a NextDoseModel.
 * getFutureDoseSchedule gets the first maintenance dose date from DosageProvider and passes it to
 * getDosages. It then keeps at most one past row ahead of the future rows and groups them by
 * calendar month.
 */
package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.AdjustScheduleModel
import com.priveren.digh.ltshared.model.dosage.DateModel
import com.priveren.digh.ltshared.model.dosage.DosageCalendarModel
import com.priveren.digh.ltshared.model.dosage.NextDoseModel
import com.priveren.digh.ltshared.model.dosage.ScheduleInformationInput
import com.priveren.digh.ltshared.utility.extension.convertToDosePhases
import com.priveren.digh.ltshared.utlity.getDaysBetweenDates
import com.priveren.digh.ltshared.utlity.getMonth

object NextDosageProvider {

    /**
     * The regimen string is parsed again on every call, and the result carries only the four
     * copied fields.
     */
    fun getNextDose(input: ScheduleInformationInput): NextDoseModel {
        return DosageInformation().getDoseInformationForSelectedDate(
            input.dosageRegimen.convertToDosePhases(),
            input.startDateMillis,
            input.selectedDateMillis,
            input.isDoseLoggedForSelectedDate,
            input.adjustScheduleModel
        ).run {
            NextDoseModel(
                nextDoseDate = nextDoseDate,
                keepGoingIterationsLeft = keepGoingIterationsLeft,
                originalDateIfNextDoseAdjusted = originalDateIfNextDoseAdjusted,
                previousDoseDate = previousDoseDate
            )
        }
    }

    /**
     * The zero defaults are passed unchanged to DosageProvider, and timeZoneID is used only for
     * the month grouping.
     */
    fun getFutureDoseSchedule(
        dosageRegimen: String,
        startEpochMilli: Long,
        endEpochMillis: Long = 0,
        selectedEpochMilli: Long = 0,
        timeZoneID: String = "UTC",
        adjustScheduleModel: AdjustScheduleModel? = null,
        lastAdjustScheduleInKeepGoingPhase: AdjustScheduleModel? = null,
        numberOfNextDosages: Int = 0,
        isDoseLoggedForSelectedDay: Boolean = false
    ): List<DosageCalendarModel> {
        // This must be computed before getDosages, which receives it as an argument;
        // lastAdjustScheduleInKeepGoingPhase affects the result only through this date.
        val startDateOfMaintenancePhase = DosageProvider.getDateForFirstMaintenanceDose(
            dosageRegimen = dosageRegimen ,
            startDateMillis = startEpochMilli,
            endEpochMillis = endEpochMillis,
            lastAdjustScheduleInKeepGoingPhase = lastAdjustScheduleInKeepGoingPhase
        )

        val dateList = DosageProvider.getDosages(
            dosageRegimen,
            startEpochMilli,
            endEpochMillis,
            selectedEpochMilli ,
            adjustScheduleModel ,
            startDateOfMaintenancePhase ,
            numberOfNextDosages ,
            isDoseLoggedForSelectedDay
        )

        // Only the last past entry in list order is kept, so the output starts with at most one
        // past row.
        val previousDosage = dateList.lastOrNull { it.pastDate }
        val futureList = dateList.filter { !it.pastDate }
        val upNextList = mutableListOf<DateModel>()

        if (previousDosage != null) {
            upNextList.add(previousDosage)
        }
        else {
            // When getDosages returned no past entry, the previous dose date is recomputed from
            // the dose information for the selected date.
            val previousDate = DosageInformation().getDoseInformationForSelectedDate(
                dosageRegimen.convertToDosePhases(),
                startDateMillis = startEpochMilli,
                selectedDateMillis = selectedEpochMilli,
                isDoseLoggedForSelectedDay,
                adjustedSchedule = adjustScheduleModel
            ).previousDoseDate

            // No past dose in the list: add the previous dose derived from the dose information
                if (selectedEpochMilli.getDaysBetweenDates(
                        startEpochMilli
                    ) == 0) {
                    // On the start day, a past row with dosage number zero is added only when a
                    // dose was logged for the selected day, with or without an adjusted schedule.
                    if (adjustScheduleModel != null && isDoseLoggedForSelectedDay){
                        upNextList.add(
                            DateModel(
                                date = previousDate,
                                pastDate = true,
                                dosageNumber = 0,
                                injectionAmount = null
                            )
                        )
                    } else if (isDoseLoggedForSelectedDay) {
                        upNextList.add(
                            DateModel(
                                date = previousDate,
                                pastDate = true,
                                dosageNumber = 0,
                                injectionAmount = null
                            )
                        )
                    }
                    // not adding if there is no logged information for this dose
                } else {
                    if (selectedEpochMilli.getDaysBetweenDates(
                            previousDate
                        ) == 0
                    ) {
                        // When the selected day is the previous dose day, the row counts as past
                        // only if that day's dose was logged, so an unlogged dose today stays
                        // upcoming.
                        upNextList.add(DateModel(previousDate ,
                            isDoseLoggedForSelectedDay , 0, injectionAmount = null))
                    }
                    // add the old value for before today row
                    else if (selectedEpochMilli.getDaysBetweenDates(
                            previousDate
                        ) < 0) {
                        // A negative day difference adds the previous dose as a past row, and a
                        // positive one adds nothing.
                        upNextList.add(DateModel(previousDate , pastDate = true , dosageNumber = 0, injectionAmount = null))
                    }
                }
        }

        upNextList.addAll(futureList)

        // groupBy keeps months in order of first appearance and rows in list order, so a past row
        // in March followed by April doses gives two models.
        return upNextList
            .groupBy { it.date.getMonth(timeZoneID) }
            .map { (month, dates) -> DosageCalendarModel(month, dates) }
    }

}
