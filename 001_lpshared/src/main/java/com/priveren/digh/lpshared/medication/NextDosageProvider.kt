package com.priveren.digh.lpshared.medication

import com.priveren.digh.lpshared.DateModel
import com.priveren.digh.lpshared.DosageCalendarModel
import com.priveren.digh.lpshared.DosageInformation
import com.priveren.digh.lpshared.DosageProvider
import com.priveren.digh.lpshared.convertToDosePhases
import com.priveren.digh.lpshared.getDaysBetweenDates
import com.priveren.digh.lpshared.getMonth
import com.priveren.digh.lpshared.model.AdjustScheduleModel
import com.priveren.digh.lpshared.model.NextDoseModel
import com.priveren.digh.lpshared.model.ScheduleInformationInput
import kotlin.time.ExperimentalTime

/**
 * Stateless helpers that build dose dates from a dosage regimen string and epoch-millisecond
 * dates.
 */
@ExperimentalTime
object NextDosageProvider {

    /**
     * Copies the next, previous and adjusted-original dates plus the remaining keep-going
     * iterations into a NextDoseModel.
     */
    fun getNextDose(input: ScheduleInformationInput): NextDoseModel {
        val dosageInformation = DosageInformation()
        val dosePhases = convertToDosePhases(input.dosageRegimen)
        val doseInformation = dosageInformation.getDoseInformationForSelectedDate(
            phases = dosePhases,
            startDateInMillis = input.startDateMillis,
            selectedDateInMillis = input.selectedDateMillis,
            isCurrentDateDosageLogged = input.isDoseLoggedForSelectedDate,
            lastAdjustSchedule = input.adjustScheduleModel
        )
        return NextDoseModel(
            doseInformation.nextDoseDate,
            doseInformation.keepGoingIterationsLeft,
            doseInformation.originalDateIfNextDoseAdjusted,
            doseInformation.previousDoseDate
        )
    }


    /**
     * Returns the upcoming doses for a specific dosage regimen, grouped by month.
     *
     * @param dosageRegimen indicates the types of initial and maintenance doses as well as the length of the initial phase.
     * @param startEpochMilli indicates the date of the initial dose in epoch milliseconds.
     * @param endEpochMillis indicates the last date of the initial dose in epoch milliseconds.
     * @param selectedEpochMilli indicates the date of the action log in epoch milliseconds.
     * @param timeZoneID time zone used to group the dates by month.
     * @param adjustScheduleModel indicates a schedule adjustment made in the past. Nullable.
     * @param lastAdjustScheduleInKeepGoingPhase indicates a schedule adjustment made in the past. (Adjusted date from during keep going phase). Nullable.
     * @param numberOfNextDosages specify number of dates to generate.
     * @param isDoseLoggedForSelectedDay indicates if dosage was taken for the selected day
     * @return A list of calendar models, one per month, holding the last past dose and the future doses.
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

        // Computed first because getDosages takes it as input. The keep-going adjustment is passed
        // only here.
        val startDateOfMaintenancePhase = DosageProvider.getDateForFirstMaintenanceDose(
            dosageRegimen = dosageRegimen,
            startDateInitialDose = startEpochMilli,
            endDateInitialDose = endEpochMillis,
            lastAdjustScheduleInKeepGoingPhase = lastAdjustScheduleInKeepGoingPhase
        )

        val dateList = DosageProvider.getDosages(
            dosageRegimen = dosageRegimen,
            startDateInitialDose = startEpochMilli,
            endDateInitialDose = endEpochMillis,
            selectedDate = selectedEpochMilli,
            lastAdjustSchedule = adjustScheduleModel,
            startDateOfMaintenancePhase = startDateOfMaintenancePhase,
            numberOfDosages = numberOfNextDosages,
            isCurrentDateDosageLogged = isDoseLoggedForSelectedDay
        )

        // Find last dose from PAST
        var lastDosageFromPast: DateModel? = null
        // Walks backwards so the first past entry found is the latest one in list order. Only that
        // one past dose is kept.
        val dosageIterator = dateList.listIterator(dateList.size)
        while (dosageIterator.hasPrevious()) {
            val dosage = dosageIterator.previous()
            if (dosage.pastDate) {
                lastDosageFromPast = dosage
                break
            }
        }

        // Only non-past dates follow the single past dose in the result.
        val filteredList = dateList.filter { it.pastDate != true }
        val upNextList = kotlin.collections.ArrayList<DateModel>()

        // When the generated list has no past dose, the previous dose is worked out from the
        // regimen and the selected date instead.
        lastDosageFromPast?.let {
            upNextList.add(it)
        } ?: run {
            val dosageInformation = DosageInformation()
            val dosePhases = convertToDosePhases(dosageRegimen)
            val doseInformation = dosageInformation.getDoseInformationForSelectedDate(
                phases = dosePhases,
                startDateInMillis = startEpochMilli,
                selectedDateInMillis = selectedEpochMilli,
                isCurrentDateDosageLogged = isDoseLoggedForSelectedDay,
                lastAdjustSchedule = adjustScheduleModel
            )
            // Throws NullPointerException if no previous dose date could be determined.
            val previousDoseDate = doseInformation.previousDoseDate!!

            val daysBetweenLogAndStart = getDaysBetweenDates(selectedEpochMilli, startEpochMilli)
            val daysBetweenLogAndPreviousDose = getDaysBetweenDates(selectedEpochMilli, previousDoseDate)
            // If the selected day is the start day, the previous dose is added only when the dose
            // for that day was logged.
            if (daysBetweenLogAndStart == 0) {
                if (adjustScheduleModel != null) {
                    if (isDoseLoggedForSelectedDay) {
                        upNextList.add(
                            DateModel(
                                date = previousDoseDate,
                                selectedDate = true,
                                0,
                                nextDosageInformation = null
                            )
                        )
                    }
                } else {
                    if (isDoseLoggedForSelectedDay) {
                        upNextList.add(
                            DateModel(
                                date = previousDoseDate,
                                selectedDate = true,
                                0,
                                nextDosageInformation = null
                            )
                        )
                    }
                }
            } else if (daysBetweenLogAndPreviousDose == 0) {
                // If the selected day is the previous dose day, it is always added, but marked
                // selected only when logged.
                upNextList.add(
                    DateModel(
                        date = previousDoseDate,
                        selectedDate = isDoseLoggedForSelectedDay,
                        0,
                        nextDosageInformation = null
                    )
                )
            } else if (daysBetweenLogAndPreviousDose >= 0) {
                // No previous dose that needs to be added
            } else {
                // A negative day count lands here, and the previous dose is added marked selected.
                upNextList.add(
                    DateModel(
                        date = previousDoseDate,
                        selectedDate = true,
                        0,
                        nextDosageInformation = null
                    )
                )
            }
        }


        // The past dose goes in front, so its month becomes the first group.
        upNextList.addAll(filteredList)
        // groupBy keeps the order in which keys first appear. For example, a past dose in March
        // and future doses in March and April give two models: March, holding the past dose first,
        // then April.
        val dateMap = upNextList.groupBy { getMonth(it.date, timeZoneID) }
        return dateMap.map { DosageCalendarModel(it.key, it.value) }
    }

}
