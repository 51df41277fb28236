package com.priveren.digh.lpshared

import com.priveren.digh.lpshared.model.AdjustScheduleModel
import com.priveren.digh.lpshared.model.SelectedDateDoseInformation
import kotlin.time.ExperimentalTime

@ExperimentalTime
class DosageInformation {
    fun getDoseInformationForSelectedDate(
        dosePhases: DosePhases,
        startDateMillis: Long,
        selectedDateMillis: Long,
        isDoseLoggedForSelectedDate: Boolean,
        adjustedSchedule: AdjustScheduleModel? = null
    ): SelectedDateDoseInformation {

        var lastDoseDate = startDateMillis
        var nextDoseDate = startDateMillis
        var doseNumber = 1
        var doseDateBeforePrevious = startDateMillis

        // Phases run in ascending startDosageNumber order, because doseNumber carries over from
        // one phase into the next. An empty map makes first() throw.
        val phases = dosePhases.dosePhases.values.sortedBy { dp -> dp.startDosageNumber }

        var selectedRegimen = phases.first()

        // True when the selected date is on or before the start date. The loop below then walks
        // only up to the start date, not the selected date.
        var isStartDateInFuture = getDifferenceInDays(selectedDateMillis, startDateMillis) <= 0

        if (adjustedSchedule != null) {
            if (getDifferenceInDays(selectedDateMillis,startDateMillis)>0){
                /** Here we are checking whether the start new dose schedule which was cursor date
                 * is before or after the start date of the patient
                 */
                if (getDifferenceInDays(startDateMillis,adjustedSchedule.adjustedDate)<0) {
                    isStartDateInFuture=false
                    var adjustedStartDate = 0L
                    if ((getDifferenceInDays(adjustedSchedule.originalDate,
                            adjustedSchedule.adjustedDate)<=0)) {
                        /**
                         * Use the earlier of the original and the adjusted date
                         */
                        adjustedStartDate = adjustedSchedule.originalDate
                    } else {
                        adjustedStartDate = adjustedSchedule.adjustedDate
                    }
                    /**
                     * we are calling function recursively which has correct start date
                     * to ensure that we are calculating nextDose, lastDose & selected regimen correctly
                     */
                    val calculatedResult = getDoseInformationForSelectedDate(
                        dosePhases, startDateMillis, adjustedStartDate, false,
                        null
                    )
                    lastDoseDate = calculatedResult.previousDoseDate
                    nextDoseDate = adjustedSchedule.adjustedDate
                    if (adjustedSchedule.iterationLeftInKeepGoingPhase!=null && dosePhases.dosePhases.containsKey("keepGoing")){
                        val keepGoingEndDoseNumber = dosePhases.dosePhases["keepGoing"]?.endDosageNumber
                        if (keepGoingEndDoseNumber!=null) {
                            // Resumes keepGoing with the iterations left. For example, end 12 with
                            // 3 left gives dose number 10.
                            doseNumber =
                                keepGoingEndDoseNumber - adjustedSchedule.iterationLeftInKeepGoingPhase!! + 1
                            selectedRegimen = dosePhases.dosePhases["keepGoing"]!!
                        }
                    } else if(dosePhases.dosePhases.containsKey("maintenance")){
                        doseNumber = dosePhases.dosePhases["maintenance"]?.startDosageNumber?:1
                        selectedRegimen = dosePhases.dosePhases["maintenance"]!!
                    }
                    else selectedRegimen=dosePhases.dosePhases["maintenance"] ?: selectedRegimen
                }
            }

        }
        phases.forEach { phase ->
            /** if condition here is checking whether its after latest regimen or still within the phases*/
            val cursorMillis = if (isStartDateInFuture) startDateMillis else selectedDateMillis
            // Without an endDosageNumber the phase runs on date alone. With one, it stops once
            // doseNumber reaches that end and hands the count on to the next phase.
            while (continueLoop(phase.endDosageNumber,doseNumber,nextDoseDate,cursorMillis)) {
                if (adjustedSchedule != null) {
                    /**if current dose is the actual date on which you are taking dose but you just adjusted
                     * the schedule, in that case the original date will be cursor line date and while in your profile
                     * you have adjusted the date is the dosage date.
                     */
                    if (!isStartDateInFuture && getDifferenceInDays(nextDoseDate,adjustedSchedule.originalDate)==0) {
                        /**
                         * move the dose from the original date to the adjusted date
                         */
                        nextDoseDate = adjustedSchedule.adjustedDate
                    }
                }
                // Keeps the dose date from before this step, so it can be returned if the last
                // step is undone below.
                doseDateBeforePrevious = lastDoseDate
                lastDoseDate = nextDoseDate
                // Every phase stepped through must have period and periodUnit set, or this throws.
                nextDoseDate = getNextDose(nextDoseDate, phase.periodUnit!!, phase.period!!)
                doseNumber+=1
                /**
                 * days difference between dosing date & cursor, newly incremented cursor and nearby dosing date
                 */
                val next_current=getDifferenceInDays(selectedDateMillis,nextDoseDate)
                val last_current=getDifferenceInDays(selectedDateMillis,lastDoseDate)
                /**
                 * Condition one if the dose is taken and its today's dose
                 */
                val isSameDayDoseLogged = (isDoseLoggedForSelectedDate && last_current == 0)
                // Each continue skips assigning this phase but keeps stepping. The regimen left
                // selected is the last one whose step passed these checks.
                if(!isSameDayDoseLogged) {
                    /**if the loop shift ahead and too much ahead of cursored date*/
                    if (next_current< 0) {
                        /**In this case this phase is not assigned as selected regimen */
                        continue
                    }
                    /** This cannot be used for the following case
                     * start date of first regimen and today date are same and dose has been logged
                     * As next _current and last_current both will be 0 in that case
                     */
                    else if (last_current == 0) {
                        /** if last dose is today's date and before we had determined as on date. In that
                         * case the loop will run once again and it will assign last phase
                         * todays dose was not logged
                         **/
                        continue
                    }
                }
                selectedRegimen = phase
            }
        }
        // The loop stepped past an unlogged dose on the selected date. Stepping back by one date
        // and one count reports that dose as the next one.
        if(getDifferenceInDays(selectedDateMillis,lastDoseDate)==0 && !isDoseLoggedForSelectedDate && isStartDateInFuture.not()){
            /**This case will come when the last dose date and the date selected in the cursor is same. And dose was not logged
             */
            nextDoseDate = lastDoseDate
            doseNumber-=1
        }
        /** Shift the next dose to the adjusted date if it falls on the original date*/
        if (adjustedSchedule!=null && getDifferenceInDays(nextDoseDate,adjustedSchedule.originalDate)==0) {
            nextDoseDate = adjustedSchedule.adjustedDate
        }
        var iterationsLeft: Int?
        iterationsLeft = selectedRegimen.endDosageNumber?.let {
            if (dosePhases.dosePhases.containsKey("keepGoing")) {
                if (selectedRegimen == dosePhases.dosePhases["keepGoing"]) {
                    selectedRegimen.endDosageNumber!! - doseNumber + 1
                } else {
                    if (isStartDateInFuture || selectedRegimen != dosePhases.dosePhases["maintenance"]) {
                        // Non-keepGoing regimens count down to the keepGoing end. Maintenance does
                        // so only when the start is still ahead.
                        dosePhases.dosePhases["keepGoing"]!!.endDosageNumber!! - doseNumber + 1
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
        // After the step back, last and next are the same date, so the dose before it is returned
        // instead.
        val lastDoseDateReturn =
            if (lastDoseDate == nextDoseDate) doseDateBeforePrevious else lastDoseDate
        return SelectedDateDoseInformation(
                iterationsLeft,
                nextDoseDate,
                lastDoseDateReturn,
                getDifferenceInDays(selectedDateMillis,nextDoseDate)!=0L && getDifferenceInDays(selectedDateMillis,lastDoseDate) !=0L,
                if (adjustedSchedule!=null && getDifferenceInDays(adjustedSchedule.adjustedDate,nextDoseDate) == 0) adjustedSchedule.originalDate else null,
                selectedRegimen
            )
    }
    private fun continueLoop(
        endDoseNumber: Int?,
        doseNumber: Int,
        nextDoseDate: Long,
        cursorMillis: Long
    ):Boolean{
        return if (endDoseNumber==null){
            /**if date of selected(cursor) line is not before the next dose date */
            getDifferenceInDays(cursorMillis,nextDoseDate)>=0
        } else  doseNumber<endDoseNumber && getDifferenceInDays(cursorMillis,nextDoseDate)>=0
    }
}
