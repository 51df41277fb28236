/*
 * Works out, for a selected day, the next and previous dose dates of a phased dosing plan by
 * stepping forward from the start date one period at a time. The phases are walked in order of
 * their start dose number, and one counter of dose numbers is shared across them. An optional
 * adjusted schedule can move one dose to another day and can restart counting part-way through the
 * "keepGoing" or "maintenance" phase. The result also reports which phase applies, whether the day
 * matches neither dose date, and how many "keepGoing" doses remain.
 */
package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.AdjustScheduleModel
import com.priveren.digh.ltshared.model.dosage.SelectedDateDoseInformation
import com.priveren.digh.ltshared.utlity.getDifferenceInDays
import com.priveren.digh.ltshared.utlity.getNextDose

class DosageInformation {
    fun getDoseInformationForSelectedDate(
        dosePhases: DosePhases,
        startDateMillis: Long,
        selectedDateMillis: Long,
        isDoseLoggedForSelectedDate: Boolean,
        adjustedSchedule: AdjustScheduleModel?=null
    ):SelectedDateDoseInformation {
        var nextDosageDateMillis = startDateMillis
        var previousDosageDateMillis = startDateMillis
        var currentDosageRegimen: DosageRegimen
        var doseNumberIncrement = 1
        var doseDateBeforePrevious = startDateMillis
        // Sorting by start dose number puts the phases in the order they are taken, and the first
        // one is the default regimen.
        val dosePhaseValues = dosePhases.dosePhases.values.sortedBy {it.startDosageNumber}
        currentDosageRegimen = dosePhaseValues.first()
        var isBeforeStartDate = selectedDateMillis.getDifferenceInDays(startDateMillis) <= 0
        // The adjustment only applies when both the selected date and the adjusted date lie after
        // the start date, as measured by getDifferenceInDays.
        if (adjustedSchedule != null
            && (selectedDateMillis.getDifferenceInDays(startDateMillis) > 0)
            && (startDateMillis.getDifferenceInDays(adjustedSchedule.adjustedDate) < 0)
        ) {
            isBeforeStartDate = false
            var newDate = adjustedSchedule.adjustedDate
            val diffDays = adjustedSchedule.originalDate.getDifferenceInDays(adjustedSchedule.adjustedDate)
            // The previous dose date is found with a plain run that has no adjustment, aimed at
            // originalDate when its day difference to adjustedDate is zero or less and at
            // adjustedDate otherwise.
            if (diffDays <= 0) {
                newDate = adjustedSchedule.originalDate
            }
            previousDosageDateMillis =
                getDoseInformationForSelectedDate(
                    dosePhases,
                    startDateMillis,
                    newDate,
                    false,
                    null
                ).previousDoseDate
            nextDosageDateMillis = adjustedSchedule.adjustedDate
            if (adjustedSchedule.iterationLeftInKeepGoingPhase != null && dosePhases.dosePhases.containsKey("keepGoing")) {
                dosePhases.dosePhases["keepGoing"]?.endDosageNumber?.let { endDosageNumber ->
                    doseNumberIncrement =
                        endDosageNumber.minus(adjustedSchedule.iterationLeftInKeepGoingPhase).plus(1)
                    currentDosageRegimen =
                        dosePhases.dosePhases["keepGoing"]!!
                }
            } else {
                if (dosePhases.dosePhases.containsKey("maintenance")) {
                    dosePhases.dosePhases["maintenance"]?.startDosageNumber?.let { startDosageNumber ->
                        doseNumberIncrement = startDosageNumber
                    }
                    currentDosageRegimen =
                        dosePhases.dosePhases["maintenance"]!!
                }
            }
        }
        // Every phase is walked from the first one, but a phase whose endDosageNumber is not above
        // the counter adds no steps, so the walk resumes at the restored dose number.
        for (dosageRegimen in dosePhaseValues) {
            while (continueLoop(dosageRegimen.endDosageNumber, doseNumberIncrement, nextDosageDateMillis, if (isBeforeStartDate) startDateMillis else selectedDateMillis)) {
                // A dose that lands on the original day of the adjustment is moved to the adjusted
                // day before it is stepped past.
                if (adjustedSchedule != null
                    && !isBeforeStartDate
                    && nextDosageDateMillis.getDifferenceInDays(adjustedSchedule.originalDate) == 0L) {
                    nextDosageDateMillis = adjustedSchedule.adjustedDate
                }
                doseDateBeforePrevious = previousDosageDateMillis
                previousDosageDateMillis = nextDosageDateMillis
                nextDosageDateMillis = nextDosageDateMillis.getNextDose(dosageRegimen.periodUnit!!, dosageRegimen.period!!)
                doseNumberIncrement++
                val diffDays = selectedDateMillis.getDifferenceInDays(nextDosageDateMillis)
                val prevDiffDays = selectedDateMillis.getDifferenceInDays(previousDosageDateMillis)
                // The phase is recorded when the dose was logged on the previous dose day, or when
                // the selected day is not that day and is not before the next dose.
                if (isDoseLoggedForSelectedDate && prevDiffDays == 0L || diffDays >= 0 && prevDiffDays != 0L) {
                    currentDosageRegimen = dosageRegimen
                }
            }
        }
        // A dose that is due on the selected day but not yet logged still counts as the next dose,
        // so the last step is undone.
        if (!isBeforeStartDate && selectedDateMillis.getDifferenceInDays(previousDosageDateMillis) == 0L && !isDoseLoggedForSelectedDate) {
            nextDosageDateMillis = previousDosageDateMillis
            doseNumberIncrement -= 1
        }
        if (adjustedSchedule != null && (nextDosageDateMillis.getDifferenceInDays(adjustedSchedule.originalDate) == 0L)) {
           nextDosageDateMillis = adjustedSchedule.adjustedDate
        }
        var iterationsLeftInKeepGoingPhase: Int? = null
        currentDosageRegimen.endDosageNumber?.let { endDosageNumber ->
            if (dosePhases.dosePhases.containsKey("keepGoing")) {
                iterationsLeftInKeepGoingPhase = if (currentDosageRegimen == dosePhases.dosePhases["keepGoing"]) {
                    // With keepGoing endDosageNumber 10 and a counter of 8, this gives 10 - 8 + 1
                    // = 3 doses left.
                    endDosageNumber - doseNumberIncrement + 1
                } else if (isBeforeStartDate || currentDosageRegimen != dosePhases.dosePhases["maintenance"]) {
                    dosePhases.dosePhases["keepGoing"]!!.endDosageNumber!! - doseNumberIncrement + 1
                } else {
                    null // No value needed for keepGoing
                }
            }
        }
        // When the rollback made previous equal next, the date one step earlier is reported as the
        // previous dose, and originalDate is returned only when the next dose is the adjusted one.
        return SelectedDateDoseInformation(iterationsLeftInKeepGoingPhase, nextDosageDateMillis, if (previousDosageDateMillis == nextDosageDateMillis) doseDateBeforePrevious else previousDosageDateMillis, selectedDateMillis.getDifferenceInDays(nextDosageDateMillis) != 0L && selectedDateMillis.getDifferenceInDays(previousDosageDateMillis) != 0L, if (adjustedSchedule != null && adjustedSchedule.adjustedDate.getDifferenceInDays(nextDosageDateMillis) == 0L)adjustedSchedule.originalDate else null,currentDosageRegimen)
    }

    /**
     * Stepping stops once the next dose is past the limit date, or once the dose counter reaches
     * endDoseNumber. A phase with no endDoseNumber is limited only by the date.
     */
    private fun continueLoop(endDoseNumber: Int?, doseIncrement: Int, nextDosageDateMillis: Long, selectedDateMillis: Long) :Boolean{
        return if (endDoseNumber != null) {
            doseIncrement < endDoseNumber && selectedDateMillis.getDifferenceInDays(nextDosageDateMillis) >= 0
        }
        else selectedDateMillis.getDifferenceInDays(nextDosageDateMillis) >= 0
    }

}
