package com.priveren.digh.ltshared

import com.priveren.digh.ltshared.model.AdjustScheduleModel
import com.priveren.digh.ltshared.model.SelectedDateDoseInformation

/**
 * DosageInformation is responsible for utilizing the phases, start date,
 * LT adjusted schedule and providing the next dose.
 * Not all the properties of DosageInformation are direct properties of the phases,
 * and for that reason the use of this class is recommended
 */
class DosageInformation {

    /**
     * Get selected date dose information
     * @param dosePhases - the drug phases
     * @param startDateMillis - the millis of the start date of the drug
     * @param selectedDateMillis - the millis of the selected date to check for
     * @param isDoseLoggedForSelectedDate - to know if dose was taken for selectedDate
     * @param adjustedSchedule - the LT selected date adjusted schedule. When provided,
     * calculations will be done as if the schedule is adjusted and not the original.
     * @return - all the relevant dose information for the LT and provider to consume, such as
     * next dose date, iterations left, etc..
     */
    fun getDoseInformationForSelectedDate(
        dosePhases: DosePhases,
        startDateMillis: Long,
        selectedDateMillis: Long,
        isDoseLoggedForSelectedDate: Boolean,
        adjustedSchedule: AdjustScheduleModel? = null
    ): SelectedDateDoseInformation {
        // info to be updated in the for loop.
        var prevDosageDateMillis = startDateMillis
        var nextDosageDateMillis = startDateMillis
        var doseNumberIncrement = 1
        var previousDate = startDateMillis

        // Phases are ordered by startDosageNumber, so first() is the earliest phase; an empty
        // phase map makes first() throw NoSuchElementException.
        val dosageRegimens = dosePhases.dosePhases.values.sortedBy { it.startDosageNumber }
        var currentDosageRegimen: DosageRegimen = dosageRegimens.first()
        // A zero day difference also counts as a future start, so the start date itself is treated
        // this way.
        var isStartDateInFuture = getDifferenceInDays(selectedDateMillis, startDateMillis) <= 0

        adjustedSchedule?.let {
            if (!isStartDateInFuture && getDifferenceInDays(startDateMillis, it.adjustedDate) < 0) {
                isStartDateInFuture = false

                // Of the original and adjusted dates, this picks the one that getDifferenceInDays
                // places first or on the same day.
                val adjustedStartDate = if (getDifferenceInDays(
                        it.originalDate,
                        it.adjustedDate
                    ) <= 0
                ) it.originalDate else it.adjustedDate
                // Passing null as the schedule keeps the recursion to one level; only its previous
                // dose date is used.
                getDoseInformationForSelectedDate(
                    dosePhases, startDateMillis, adjustedStartDate, false, null
                ).let { information ->
                    prevDosageDateMillis = information.previousDoseDate
                }
                nextDosageDateMillis = it.adjustedDate

                val iterationLeft = it.iterationLeftInKeepGoingPhase
                if (iterationLeft != null && dosePhases.dosePhases.containsKey("keepGoing")) {
                    dosePhases.dosePhases["keepGoing"]?.endDosageNumber?.let { endDosageNumber ->
                        doseNumberIncrement = endDosageNumber - iterationLeft + 1
                        currentDosageRegimen = dosePhases.dosePhases["keepGoing"]!!
                    }
                } else {
                    if (dosePhases.dosePhases.containsKey("maintenance")) {
                        dosePhases.dosePhases["maintenance"]?.startDosageNumber?.let { startDosageNumber ->
                            doseNumberIncrement = startDosageNumber
                        }
                        currentDosageRegimen = dosePhases.dosePhases["maintenance"]!!
                    }
                }
            }
        }
        for (dosePhase in dosageRegimens) {

            // looping in case of lack of (next + prev) in one regimen.
            while (continueLoop(dosePhase.endDosageNumber, doseNumberIncrement, nextDosageDateMillis, if (isStartDateInFuture) startDateMillis else selectedDateMillis)) {

                adjustedSchedule?.let { schedule ->
                    // If startDate is in future we don't want to skip to the scheduled date
                    if (!isStartDateInFuture) {
                        // Reaching the original date switches to the adjusted date, so the doses
                        // after it are counted from the adjusted day.
                        if (getDifferenceInDays(
                                nextDosageDateMillis,
                                schedule.originalDate
                            ) == 0L
                        ) {
                            nextDosageDateMillis = schedule.adjustedDate
                        }
                    }
                }

                // This keeps the dose before prev, which is returned when prev and next end up
                // equal.
                previousDate = prevDosageDateMillis
                prevDosageDateMillis = nextDosageDateMillis
                nextDosageDateMillis = getNextDose(
                    nextDosageDateMillis,
                    dosePhase.periodUnit!!,
                    dosePhase.period!!
                )

                // doseNumberIncrement stays the number of the dose at nextDosageDateMillis,
                // starting at 1 for the start date.
                doseNumberIncrement++
                // start->end(of loops)->next/prev :
                val difference = getDifferenceInDays(selectedDateMillis, nextDosageDateMillis)
                val isTodayOnSchedule = getDifferenceInDays(selectedDateMillis, prevDosageDateMillis) == 0L
                if ((isDoseLoggedForSelectedDate && isTodayOnSchedule) || (difference >= 0 && !isTodayOnSchedule)) {
                    currentDosageRegimen = dosePhase
                }
            }
        }

        if (isStartDateInFuture) {
            // nextDosageDateMillis not relevant in that case.
        } else if (getDifferenceInDays(selectedDateMillis, prevDosageDateMillis) == 0L && !isDoseLoggedForSelectedDate) {
            // An unlogged dose on the selected day is still due, so next steps back to it and its
            // number is undone.
            nextDosageDateMillis = prevDosageDateMillis
            doseNumberIncrement--
        }

        // This repeats the adjustment because stepping back may have landed next on the original
        // date.
        adjustedSchedule?.let { schedule ->
            if (getDifferenceInDays(
                    nextDosageDateMillis,
                    schedule.originalDate
                ) == 0L
            ) {
                nextDosageDateMillis = schedule.adjustedDate
            }
        }

        // This is null when there is no "keepGoing" phase or the current phase has no end number.
        val iterationsLeft = currentDosageRegimen.endDosageNumber?.let {
            if (dosePhases.dosePhases.containsKey("keepGoing")) {
                if (currentDosageRegimen == dosePhases.dosePhases["keepGoing"]) it - doseNumberIncrement + 1
                else if (isStartDateInFuture || currentDosageRegimen != dosePhases.dosePhases["maintenance"]) dosePhases.dosePhases["keepGoing"]!!.endDosageNumber!! - doseNumberIncrement + 1
                else null
            } else null
        }

        return SelectedDateDoseInformation(
            iterationsLeft,
            nextDosageDateMillis,
            if (prevDosageDateMillis != nextDosageDateMillis) prevDosageDateMillis else previousDate,
            if (getDifferenceInDays(
                    selectedDateMillis,
                    nextDosageDateMillis
                ) == 0L
            ) false
            else getDifferenceInDays(
                selectedDateMillis,
                prevDosageDateMillis
            ) != 0L,
            if (adjustedSchedule?.let { getDifferenceInDays(it.adjustedDate, nextDosageDateMillis) == 0L } == true) adjustedSchedule.originalDate else null,
            currentDosageRegimen
        )
    }

    /**
     * Tells whether the loop on a regimen should go on to find the correct date for the next dosage.
     * @param endDoseNumber - null for phase when end dose number is unknown.
     */
    private fun continueLoop(
        endDoseNumber: Int?,
        doseIncrement: Int,
        nextDosageDateMillis: Long,
        selectedDateMillis: Long
    ) = endDoseNumber?.let {
        // A phase with an end number also stops at its last dose, so the outer loop moves to the
        // next phase.
        doseIncrement < it && (getDifferenceInDays(
            selectedDateMillis,
            nextDosageDateMillis
        ) >= 0)
    } ?: (getDifferenceInDays(selectedDateMillis, nextDosageDateMillis) >= 0)
}
