package com.priveren.digh.ltshared.medication

import com.priveren.digh.ltshared.DateModel
import com.priveren.digh.ltshared.DosageCalendarModel
import com.priveren.digh.ltshared.DosageInformation
import com.priveren.digh.ltshared.DosageProvider
import com.priveren.digh.ltshared.convertToDosePhases
import com.priveren.digh.ltshared.getDaysBetweenDates
import com.priveren.digh.ltshared.getMonth
import com.priveren.digh.ltshared.model.AdjustScheduleModel
import com.priveren.digh.ltshared.model.NextDoseModel
import com.priveren.digh.ltshared.model.ScheduleInformationInput

/**
 * This class calculates and provides the next dose given the input [ScheduleInformationInput]
 */
object NextDosageProvider {

    /**
     * get the next dose information from user's dosage regimen and adjust schedule.
     */
    fun getNextDose(input: ScheduleInformationInput): NextDoseModel {
        val doseInformation = DosageInformation()
        val dosePhases = input.dosageRegimen.convertToDosePhases()
        val lastDoseInformation = doseInformation.getDoseInformationForSelectedDate(
            dosePhases = dosePhases,
            startDate = input.startDateMillis,
            selectedDate = input.selectedDateMillis,
            dosageLoggedForSelectedDate = input.isDoseLoggedForSelectedDate,
            adjustScheduleInformation = input.adjustScheduleModel
        )

        // Only these four fields of the dose information reach the caller.
        return NextDoseModel(
            nextDoseDate = lastDoseInformation.nextDoseDate,
            keepGoingIterationsLeft = lastDoseInformation.keepGoingIterationsLeft,
            originalDateIfNextDoseAdjusted = lastDoseInformation.originalDateIfNextDoseAdjusted,
            previousDoseDate = lastDoseInformation.previousDoseDate
        )
    }

    /**
     * This function calculates and returns future dose schedule from startEpochMilli to endEpochMilli
     * based on given dosage regimen and adjust schedule model.
     * @param dosageRegimen medication dosage regimen in string
     * @param startEpochMilli date in epoch milli from which we are calculating the future dose
     * @param endEpochMillis date in epoch milli till which dosage list will be calculated
     * @param selectedEpochMilli user's selected date in epoch milli
     * @param timeZoneID timezone id of user
     * @param adjustScheduleModel user's adjust schedule model
     * @param lastAdjustScheduleInKeepGoingPhase user's adjust schedule in keep going phase
     * @param numberOfNextDosages number of future dates to calculate
     * @param isDoseLoggedForSelectedDay flag to check if dose is logged for given selected date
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
        // Only the keep-going adjustment feeds this date; adjustScheduleModel is used for the
        // dosage list and the fallback below.
        val firstMaintenanceDoseDate = DosageProvider.getDateForFirstMaintenanceDose(
            dosageRegimen = dosageRegimen,
            lastDoseDate = startEpochMilli,
            endEpochMillis = endEpochMillis,
            adjustScheduleInformation = lastAdjustScheduleInKeepGoingPhase
        )

        val calculatedDates =
            DosageProvider.getDosages(
                dosageRegimen = dosageRegimen,
                startEpochMilli = startEpochMilli,
                endEpochMillis = endEpochMillis,
                selectedEpochMilli = selectedEpochMilli,
                adjustScheduleModel = adjustScheduleModel,
                firstMaintenanceDoseDate = firstMaintenanceDoseDate,
                numberOfNextDosages = numberOfNextDosages,
                isDoseLoggedForSelectedDay = isDoseLoggedForSelectedDay
            )

        // fetch last past dose
        val pastDate = calculatedDates.findLast { dateModel -> dateModel.pastDate }
        // fetch future doses, later we will append it to the past dose date to form the schedule
        val futureDates = calculatedDates.filter { dateModel -> !dateModel.pastDate }
        // dose schedule to return to the consumer
        val doseSchedule = mutableListOf<DateModel>()

        // Only the latest past dose is kept and earlier past doses are dropped. For example, past
        // doses on day 3 and day 17 with a future dose on day 31 give [17, 31].
        if (pastDate != null) {
            doseSchedule.add(pastDate)
        } else {
            // The calculated list has no past dose, so the previous dose is recomputed from the
            // regimen, start date and selected date.
            val doseInformation = DosageInformation()
            val dosePhases = dosageRegimen.convertToDosePhases()
            val lastDoseInformation = doseInformation.getDoseInformationForSelectedDate(
                dosePhases = dosePhases,
                startDate = startEpochMilli,
                selectedDate = selectedEpochMilli,
                dosageLoggedForSelectedDate = isDoseLoggedForSelectedDay,
                adjustScheduleInformation = adjustScheduleModel
            )

            // Each branch below compares the selected date with the start date or this previous
            // dose date, and at most one entry is added.
            val previousDoseDate = lastDoseInformation.previousDoseDate

            // selected date is the start date: the previous dose is shown only when
            // a dose is logged for the selected day
            if (getDaysBetweenDates(selectedEpochMilli, startEpochMilli) == 0) {
                if (adjustScheduleModel != null && isDoseLoggedForSelectedDay) {
                    val doseDate = DateModel(
                        previousDoseDate,
                        true,
                        0,
                        originalDate = null
                    )
                    doseSchedule.add(doseDate)
                } else if (isDoseLoggedForSelectedDay) {
                    val doseDate = DateModel(
                        previousDoseDate,
                        true,
                        0,
                        originalDate = null
                    )
                    doseSchedule.add(doseDate)
                }
            } else if (getDaysBetweenDates(selectedEpochMilli, previousDoseDate) == 0) {
                // selected date is the previous dose date; it is past only if the dose is logged
                val doseDate = DateModel(
                    previousDoseDate,
                    isDoseLoggedForSelectedDay,
                    0,
                    originalDate = null
                )
                doseSchedule.add(doseDate)
            } else if (getDaysBetweenDates(
                    selectedEpochMilli,
                    previousDoseDate
                ) >= 0
            ) {
                // ignore the date since days between the dates are not negative
            } else {
                // Reached only when the selected date is neither the start date nor the previous
                // dose date and the day difference is negative; the previous dose is then shown as
                // past.
                val doseDate = DateModel(
                    previousDoseDate,
                    true,
                    0,
                    originalDate = null
                )
                doseSchedule.add(doseDate)
            }
        }

        // add future doses to form the dose schedule
        doseSchedule.addAll(futureDates)

        // group dose schedule by month
        val groupedDosagesByMonth = doseSchedule.groupBy { dosage ->
            getMonth(dosage.date, timeZoneID)
        }

        // groupBy keeps months in first-seen order, so the past entry's month comes first. Month
        // keys depend on timeZoneID, and when no dates were added the result is an empty list.
        return groupedDosagesByMonth.map {
            DosageCalendarModel(
                monthYear = it.key,
                dateModels = it.value
            )
        }
    }
}
