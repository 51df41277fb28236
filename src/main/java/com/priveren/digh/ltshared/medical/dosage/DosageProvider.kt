package com.priveren.digh.ltshared.medical.dosage

import com.priveren.digh.ltshared.model.dosage.AdjustScheduleModel
import com.priveren.digh.ltshared.model.dosage.DateModel
import com.priveren.digh.ltshared.model.dosage.DosageCalendarModel
import com.priveren.digh.ltshared.model.dosage.MilestoneModel
import com.priveren.digh.ltshared.model.dosage.ScheduleInformationInput
import com.priveren.digh.ltshared.utility.extension.convertToDosePhases
import com.priveren.digh.ltshared.utlity.getDaysBetweenDates
import com.priveren.digh.ltshared.utlity.getDifferenceInDays
import com.priveren.digh.ltshared.utlity.getMonth
import com.priveren.digh.ltshared.utlity.getNextDose
import com.priveren.digh.ltshared.utlity.toLocalDate
import kotlin.math.ceil
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant

object DosageProvider {

    private const val WEEK = 7
    /**
     * A month is treated as 30 days throughout, including the 720-hour divisor.
     */
    private const val MONTH = 30
    private const val HOUR = 24

    fun getDosingCalendarDictionary(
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

        // This runs a full getDosages pass of its own before the main one. It returns 0 when the
        // first maintenance dose lies outside the range.
        val startDateOfMaintenancePhase = getDateForFirstMaintenanceDose(
            dosageRegimen = dosageRegimen,
            startDateMillis = startEpochMilli,
            endEpochMillis = endEpochMillis,
            lastAdjustScheduleInKeepGoingPhase = lastAdjustScheduleInKeepGoingPhase
        )

        val dateList =
            getDosages(
                dosageRegimen,
                startEpochMilli,
                endEpochMillis,
                selectedEpochMilli,
                adjustScheduleModel,
                startDateOfMaintenancePhase,
                numberOfNextDosages,
                isDoseLoggedForSelectedDay
            )

        // groupBy keeps the first-seen key order, so months follow the order of the dates, and
        // each month's list keeps list order.
        return dateList.groupBy { it.date.getMonth(timeZoneID) }.map {
            DosageCalendarModel(
                month = it.key,
                dateList = it.value
            )
        }
    }

    enum class RegimenPeriodUnit {
        HOUR,
        DAY,
        MONTH
    }

    enum class DisplayUnit {
        ONCE,
        DAY,
        WEEK,
        MONTH
    }

    enum class PRODUCT(val value: String) {
        EMGALITY_MIGRAINE("migraine"),
        OLUMIANT_RA("ra"),
        OLUMIANT_ATD("AtD"),
        TALTZ_PSA("PsA"),
        TALTZ_PSA_PSO("PsA-PsO"),
        TALTZ_PSO("PsO"),
        TALTZ_AS("AS"),
        TALTZ_NR_AXSPA("nr-axSpA"),
        TRULICITY_T2D("t2d"),
        TALTZ_PSO_PSA_PHASE("PsoPsaPhase"),
        MIRI_UC("uc")
    }

    /**
     * @param dosageRegimen: JSON String Value
     * @param startEpochMilli: This is lower bound value (Starting Epoch Time)
     * @param endEpochMillis: This is upper bound value (Ending Epoch Time)
     * @param selectedEpochMilli: By default Today Date (Selected Epoch Time)
     * @param adjustScheduleModel: applicable for explicitly Adjusted date. (E.g: Weekly Day 5-> Day6 (You want to get Dosage for Day 6))
     * @return its a list of date which is dose to be taken between range with adjusted dose(optional)
    */
    fun getDosages(
        dosageRegimen: String,
        startEpochMilli: Long,
        endEpochMillis: Long = 0,
        selectedEpochMilli: Long = 0,
        adjustScheduleModel: AdjustScheduleModel? = null,
        startDateOfMaintenancePhase: Long = 0,
        numberOfNextDosages: Int = 0,
        isDoseLoggedForSelectedDay: Boolean = false
    ): List<DateModel> {

        val currentDateTimeMillis = Clock.System.now().toEpochMilliseconds()
        // End of today is fixed at 23:59:59, interpreted in UTC.
        val systemClockEpochTimeEnd =
            currentDateTimeMillis.toLocalDate().atTime(23, 59, 59).toInstant(TimeZone.UTC)
                .toEpochMilliseconds()

        var selectedDate = systemClockEpochTimeEnd

        // A selectedEpochMilli of 0 means "use the end of today".
        if (selectedEpochMilli != 0L) {
            selectedDate = selectedEpochMilli
        }

        var nextDosageDateInEpoch = startEpochMilli
        val dateModelList = ArrayList<DateModel>()
        // Starts at 1. It is raised to 2 below when endEpochMillis is 0, because the walk then
        // advances before its first entry, and the first emitted date is dose 2. The start-date
        // entry added below is always dose 1.
        var doseNumberIncrement = 1
        var isFirstIndexDose = true

        val doseRegimenData = dosageRegimen.convertToDosePhases()
        val scheduleEntry: Map<String, DosageRegimen> = doseRegimenData.dosePhases
        // The map keys "keepGoing" and "maintenance" are looked up below; here order comes only
        // from startDosageNumber.
        val doseRegimenInfoList: List<DosageRegimen> = scheduleEntry.values.sortedBy { it.startDosageNumber }
        //to include today(if we have startDate and today as same date) we have explicitly add new item in dateModel List).
        if (endEpochMillis == 0L) doseNumberIncrement += 1
        //to Iterate in Dosing Regimen to get Date List Based on Dosage
        //IF StartDate is Future Date , we should not include it in DateModel. For rest we should add it.
        if (startEpochMilli.getDifferenceInDays(
                selectedDate
            ) >= 0 && adjustScheduleModel != null
        ) dateModelList.add(
            DateModel(
                startEpochMilli,
                (isDoseLoggedForSelectedDay && startEpochMilli.getDifferenceInDays(selectedDate) == 0L),
                1,
                injectionAmount = doseRegimenInfoList.first().injectionAmount
            )
        )
        // Runs after the start-date entry above, so that entry keeps the dose number from before
        // any adjustment.
        adjustScheduleModel?.let {
            // Only an adjusted date with a positive day count from the start moves the walk.
            // Otherwise counting restarts from startEpochMilli.
            if (startEpochMilli.getDaysBetweenDates(it.adjustedDate) > 0) {
                //set the adjusted date as nextDosageDate
                nextDosageDateInEpoch = it.adjustedDate
                // Example: keepGoing endDosageNumber 12 with 3 iterations left sets the counter to
                // 10, giving doses 10, 11 and 12 in that phase.
                if (it.iterationLeftInKeepGoingPhase != null) {
                    //Pick the last day of Keep going
                    doseRegimenData.dosePhases["keepGoing"]?.endDosageNumber?.let { lastDosageInKeepGoingPhase ->
                        //It will give us the next dose. we need to add them.
                        doseNumberIncrement = lastDosageInKeepGoingPhase - it.iterationLeftInKeepGoingPhase + 1
                    }
                } else {
                    //the value used for this is already exists if user login in keepgoing phase. so that is is not required.
                    doseRegimenData.dosePhases["maintenance"]?.startDosageNumber?.let { maintenanceStartDosageNumber ->
                        if (startDateOfMaintenancePhase.getDaysBetweenDates(it.originalDate) == 0) {
                            //use the value starting date of maintenance if user logs any irregular dose and its getting updated. Because this value is calculated from startdate.
                            doseNumberIncrement = maintenanceStartDosageNumber

                        } else {
                            // An original date that falls on the first maintenance dose keeps the
                            // maintenance start number; any other date continues one past it.
                            // Without a "maintenance" phase the counter is left unchanged.
                            doseNumberIncrement = maintenanceStartDosageNumber + 1

                        }
                    }

                }
            }
        }

        // Phases run in ascending start-dose order, and nextDosageDateInEpoch, doseNumberIncrement
        // and isFirstIndexDose carry over from one phase to the next, so each phase resumes where
        // the previous one stopped. A phase whose endDosageNumber is already below the counter is
        // skipped, because its loop condition fails at once.
        doseRegimenInfoList.forEachIndexed { index, _ ->

            val regimenEndDosage = doseRegimenInfoList[index].endDosageNumber

            // A null endDosageNumber marks the open-ended last phase. Its loop is bounded only by
            // the end date or by the number of upcoming entries. That number includes milestone
            // duplicates, and getDosageList trims the surplus.
            if (regimenEndDosage != null) {
                // dosage-x(ReTreat)->dosage-y(Maintenance)
                // Number of doses in each phase
                loopForRegimeWithPosEndDosageNumber@ while (doseNumberIncrement <= regimenEndDosage
                    && (nextDosageDateInEpoch.getDaysBetweenDates(
                        endEpochMillis
                    ) >= 0
                            || (endEpochMillis == 0L && (if (numberOfNextDosages > 0) dateModelList.count { !it.pastDate } else dateModelList.size) <= numberOfNextDosages))
                ) {
                    //If endDate == 0(Current)-> No Condition(Next dose from today)
                    //If endDate != 0(Past) -> Should Consider First dose Date Also.
                    //If endDate > 0(Future) -> We should not consider First dose Date for Future Estimation.
                    if (endEpochMillis == 0L && nextDosageDateInEpoch == startEpochMilli || !isFirstIndexDose) {
                        // With endEpochMillis 0 the date moves on before anything is added, so
                        // startEpochMilli itself is never emitted here. With a real end date, or
                        // an adjustment that moved the walk, the very first iteration of the walk
                        // emits the start (or adjusted) date unchanged. isFirstIndexDose is shared
                        // by all phases, so this skip happens only once.
                        nextDosageDateInEpoch = nextDosageDateInEpoch.getNextDose(
                            doseRegimenInfoList[index].periodUnit!!,
                            doseRegimenInfoList[index].period!!
                        )
                        // if nextDosageDateInEpoch > endEpochMillis then we don't need to consider this date.
                        if (nextDosageDateInEpoch > endEpochMillis && endEpochMillis != 0L) {
                            // This leaves only the current phase's loop. nextDosageDateInEpoch
                            // already lies past the end date, so later phases fail their date
                            // condition as well.
                            break@loopForRegimeWithPosEndDosageNumber
                        }
                    }
                    isFirstIndexDose = false
                    var isMilestone = false
                    var milestone: MilestoneModel? = null
                    //to calculate the milestone, we need numeric value and unit.
                    //endEpochMillis=0 means get future dates from startDate.
                    //If endEpochMillis=0 then get number of only dosages given by numberOfNextDosages
                    //Here we are adding the condition to make sure that we don't miss anything while calculating
                    if (endEpochMillis != 0L || numberOfNextDosages > 0) {

                        // A milestone is the first dose of any phase after the first one. It
                        // yields two entries with the same date and dose number: one with a
                        // MilestoneModel and one plain marker. In bounded phases the
                        // MilestoneModel is built with isLastMilestone = false; in the open-ended phase
                        // it is built with true.
                        if (doseNumberIncrement ==
                            doseRegimenInfoList[index].startDosageNumber && index != 0
                        ) {

                            isMilestone = true
                            val milestoneValue =
                                calculateMilestoneValue(doseRegimenInfoList[index])
                            milestone = MilestoneModel(
                                dosageFrequency = milestoneValue,
                                isLastMilestone = false,
                                displayUnit = doseRegimenInfoList[index].displayUnit
                            )
                        }
                        //currentSystemTime and selected date is same, then we need to check selected date is logged or not
                        //If a logged entry for that date exsists, then that dose should be considered at past dose otherwise upcoming dose.
                        dateModelList.add(
                            DateModel(
                                date = nextDosageDateInEpoch,
                                pastDate = isPastDate(nextDosageDateInEpoch, selectedDate, isDoseLoggedForSelectedDay),
                                dosageNumber = doseNumberIncrement,
                                isMilestone = isMilestone,
                                injectionAmount = doseRegimenInfoList[index].injectionAmount,
                                milestoneModel = milestone
                            )
                        )
                        // getDosageList groups entries by dosageNumber, so this duplicate is
                        // always kept or dropped together with its partner.
                        if (isMilestone) {
                            //For Future only one milestone
                            dateModelList.add(
                                DateModel(
                                    date = nextDosageDateInEpoch,
                                    pastDate = isPastDate(nextDosageDateInEpoch, selectedDate, isDoseLoggedForSelectedDay),
                                    dosageNumber = doseNumberIncrement,
                                    isMilestone = true,
                                    injectionAmount = doseRegimenInfoList[index].injectionAmount
                                )
                            )
                        }
                        doseNumberIncrement += 1
                    }
                    //If endEpochMillis != 0L then get only next n number of dosages. If it is 0 then get date list from start date to end date
                    if (endEpochMillis == 0L && numberOfNextDosages <= 0) {
                        // Every entry added here has the same dosageNumber, because the counter is
                        // only increased in the branch above.
                        dateModelList.add(
                            DateModel(
                                date = nextDosageDateInEpoch,
                                pastDate = isPastDate(nextDosageDateInEpoch, selectedDate, isDoseLoggedForSelectedDay),
                                dosageNumber = doseNumberIncrement,
                                isMilestone = false,
                                injectionAmount = doseRegimenInfoList[index].injectionAmount
                            )
                        )
                    }
                }
            } else {
                // dosage-y(Maintenance) -> Endless
                loopForRegimeWithZeroEndDosageNumber@ while (nextDosageDateInEpoch.getDaysBetweenDates(
                        endEpochMillis
                    ) >= 0
                    || (endEpochMillis == 0L && (if (numberOfNextDosages > 0) dateModelList.count { !it.pastDate } else dateModelList.size) <= numberOfNextDosages)
                ) {
                    //If endDate == 0(Current)-> No Condition(Next dose from today)
                    //If endDate != 0(Past) -> Should Consider First dose Date Also.
                    //If endDate > 0(Future) -> We should not consider First dose Date for Future Estimation.
                    if (endEpochMillis == 0L && nextDosageDateInEpoch == startEpochMilli || !isFirstIndexDose) {
                        nextDosageDateInEpoch =
                            nextDosageDateInEpoch.getNextDose(
                                doseRegimenInfoList[index].periodUnit!!,
                                doseRegimenInfoList[index].period!!
                            )
                        // if nextDosageDateInEpoch > endEpochMillis then we don't need to consider this date.
                        if (nextDosageDateInEpoch > endEpochMillis && endEpochMillis != 0L) {
                            break@loopForRegimeWithZeroEndDosageNumber
                        }
                    }
                    isFirstIndexDose = false
                    var isMilestone = false
                    var milestone: MilestoneModel? = null
                    //to calculate the milestone, we need numeric value and unit.
                    //endEpochMillis=0 means get future dates from startDate.
                    //If endEpochMillis=0 then get number of only dosages given by numberOfNextDosages
                    //Here we are adding the condition to make sure that we don't miss anything while calculating
                    if (endEpochMillis != 0L || numberOfNextDosages > 0) {

                        if (doseNumberIncrement ==
                            doseRegimenInfoList[index].startDosageNumber && index != 0
                        ) {

                            isMilestone = true
                            val milestoneValue =
                                calculateMilestoneValue(doseRegimenInfoList[index])
                            milestone = MilestoneModel(
                                dosageFrequency = milestoneValue,
                                isLastMilestone = true,
                                displayUnit = doseRegimenInfoList[index].displayUnit
                            )
                        }

                        dateModelList.add(
                            DateModel(
                                date = nextDosageDateInEpoch,
                                pastDate = isPastDate(nextDosageDateInEpoch, selectedDate, isDoseLoggedForSelectedDay),
                                dosageNumber = doseNumberIncrement,
                                isMilestone = isMilestone,
                                injectionAmount = doseRegimenInfoList[index].injectionAmount,
                                milestoneModel = milestone
                            )
                        )
                        if (isMilestone) {
                            //For Future only one milestone
                            dateModelList.add(
                                DateModel(
                                    date = nextDosageDateInEpoch,
                                    pastDate = isPastDate(nextDosageDateInEpoch, selectedDate, isDoseLoggedForSelectedDay),
                                    dosageNumber = doseNumberIncrement,
                                    isMilestone = true,
                                    injectionAmount = doseRegimenInfoList[index].injectionAmount
                                )
                            )
                        }
                        doseNumberIncrement += 1
                    }
                    //If endEpochMillis != 0L then get only next n number of dosages. If it is 0 then get date list from start date to end date
                    if (endEpochMillis == 0L && numberOfNextDosages <= 0) {
                        dateModelList.add(
                            DateModel(
                                date = nextDosageDateInEpoch,
                                pastDate = isPastDate(nextDosageDateInEpoch, selectedDate, isDoseLoggedForSelectedDay),
                                dosageNumber = doseNumberIncrement,
                                isMilestone = false,
                                injectionAmount = doseRegimenInfoList[index].injectionAmount
                            )
                        )
                    }
                }
            }
        }
        //get the Dose List which contains the exact number of doses which user asks
        return if (numberOfNextDosages > 0) getDosageList(dateModelList, numberOfNextDosages) else dateModelList
    }

    /**
     * A dose on the same calendar day as selectedDate counts as past only if it was logged. Any
     * other dose is past when it is strictly earlier.
     */
    private fun isPastDate(nextDosageDateInEpoch: Long, selectedDate: Long,isDoseLoggedForSelectedDay: Boolean) = if (nextDosageDateInEpoch.getDifferenceInDays(selectedDate) == 0L) isDoseLoggedForSelectedDay
    else nextDosageDateInEpoch < selectedDate

    /**
     * groupBy keeps first-seen order. Past groups are dropped first, so they use up no slot.
     */
    private fun getDosageList(dateModels: List<DateModel>, numberOfNextDosages: Int):List<DateModel>{
        //Here we are grouping the dose models by their dose numbers. Since dose models list can contain milestone 'true' and 'false' for same dose
        //We need to make sure we pick all the models related to next n number of doses by checking pastData property.

        val groupByDoseNumberMap = dateModels.groupBy { it.dosageNumber }
        val subList = arrayListOf<DateModel>()

        groupByDoseNumberMap.entries.filter { !it.value.first().pastDate }.forEachIndexed { index, entry ->
            //pick n(here numberOfNextDosages) number of dosages which is not a 'pastData'
            if (index < numberOfNextDosages) {
                subList.addAll(entry.value)
            }
        }
        return subList
    }

    /**
     * Division is integer, so results truncate. Examples: 14 DAY shown as WEEK gives 2, 10 DAY
     * gives 1, and 336 HOUR gives 14 days and then 2. Null fields throw at !!. A unit string
     * outside the enums throws IllegalArgumentException from valueOf, after being uppercased.
     */
    private fun calculateMilestoneValue(dosageRegimen: DosageRegimen): Int {
        val displayUnit = DisplayUnit.valueOf(dosageRegimen.displayUnit!!.uppercase())
        val doseRegimenUnit = RegimenPeriodUnit.valueOf(dosageRegimen.periodUnit!!.uppercase())
        val period = dosageRegimen.period!!
        return when (displayUnit) {
            // ONCE returns the raw period whatever its unit.
            DisplayUnit.ONCE -> {
                period    //for once
            }

            DisplayUnit.WEEK -> {
                when (doseRegimenUnit) {
                    //S = F / 7
                    RegimenPeriodUnit.DAY -> period / WEEK
                    //S = F * 30 / 7
                    RegimenPeriodUnit.MONTH -> period * MONTH / WEEK
                    //S = H / 24 / 7
                    RegimenPeriodUnit.HOUR -> (period / HOUR) / WEEK
                }
            }

            DisplayUnit.DAY -> {
                when (doseRegimenUnit) {
                    //S = F
                    RegimenPeriodUnit.DAY -> period
                    //S = F * 30
                    RegimenPeriodUnit.MONTH -> period * MONTH
                    //S = H / 24
                    RegimenPeriodUnit.HOUR -> period / HOUR
                }
            }

            DisplayUnit.MONTH -> {
                when (doseRegimenUnit) {
                    //S = F / 30
                    RegimenPeriodUnit.DAY -> period / MONTH
                    //S = M
                    RegimenPeriodUnit.MONTH -> period
                    //S = H / 720 (hours in 30 days)
                    RegimenPeriodUnit.HOUR -> period / 720
                }
            }
        }

    }

    /**
     * @param startDateMillis: starting date time milli-second
     * @param todayEndDateMillis: today ending date time milli-second
     * @return week: return the current week number
     */

    fun getCurrentWeek(
        startDateMillis: Long,
        todayEndDateMillis: Long,
        displayUnit: DisplayUnit = DisplayUnit.WEEK
    ): Int {
        // Example: start and today on the same day gives days = 1, which is week 1. Day 7 is still
        // week 1, day 8 is week 2, and 31 days in MONTH gives 2.
        val days = (startDateMillis.getDaysBetweenDates(
            todayEndDateMillis
        )) + 1 //+1: today included
        return when (displayUnit) {
            DisplayUnit.ONCE -> days
            DisplayUnit.WEEK -> ceil(days / WEEK.toDouble()).toInt()
            DisplayUnit.DAY -> days
            DisplayUnit.MONTH -> ceil(days / MONTH.toDouble()).toInt()
        }
    }

    /**
     * @param input: schedule information (start date, selected date, adjusted schedule model and whether a dose is logged for the selected date)
     * @return : Boolean, whether the dose on the selected date is off schedule
     */
    fun isDoseOffSchedule(input: ScheduleInformationInput): Boolean {
        val doseInformation = DosageInformation().getDoseInformationForSelectedDate(
            input.dosageRegimen.convertToDosePhases(),
            input.startDateMillis,
            input.selectedDateMillis,
            input.isDoseLoggedForSelectedDate,
            input.adjustScheduleModel
        )
        return doseInformation.offSchedule
    }

    /**
     * @param input: schedule information (start date, selected date and adjusted schedule model)
     * @return : Scheduled Dose date
     */
    fun getScheduledDoseDate(input: ScheduleInformationInput): Long {
        val doseInformation = DosageInformation().getDoseInformationForSelectedDate(
            input.dosageRegimen.convertToDosePhases(),
            input.startDateMillis,
            input.selectedDateMillis,
            false,
            input.adjustScheduleModel
        )
        // A selected day that matches the next dose returns that date; any other day returns the
        // previous dose date.
        return if (input.selectedDateMillis.getDifferenceInDays(
                doseInformation.nextDoseDate
            ) == 0L
        ) doseInformation.nextDoseDate else doseInformation.previousDoseDate
    }

    fun getIsMultipleInjections(input: ScheduleInformationInput): Pair<Boolean, Int> {
        val dosageRegimens = input.dosageRegimen.convertToDosePhases()
        // (false, 1) is returned unless the current phase has more than one injection.
        var isMultipleInjections = Pair(false, 1)
        val doseInformation = DosageInformation().getDoseInformationForSelectedDate(
            dosageRegimens,
            input.startDateMillis,
            input.selectedDateMillis,
            false,
            input.adjustScheduleModel
        )

        doseInformation.currentDoseRegimen?.let {
            val numberOfInjections = it.numberOfInjections
            numberOfInjections?.let{ injectionNumber ->
                if (injectionNumber > 1) {
                    // Multiple injections are reported only on the start day itself or in the
                    // open-ended phase.
                    if (input.startDateMillis.getDifferenceInDays(
                            input.selectedDateMillis
                        ) == 0L || it.endDosageNumber == null
                    ) {
                        isMultipleInjections = Pair(injectionNumber > 1, injectionNumber)
                    }
                }
            }
        }

        return isMultipleInjections
    }

    /**
     * @param input: schedule information (start date, selected date and adjusted schedule model)
     * @return : Triple of amount, frequency and frequency type
     */
    fun getPlanInfoForCurrentDose(input: ScheduleInformationInput): Triple<String?, Int, String?> {
        val dosageRegimens = input.dosageRegimen.convertToDosePhases()
        // ("", 0, "") is returned when no current phase is found. Fields taken from a found phase
        // may be null.
        var dosePlanInformation: Triple<String?, Int, String?> = Triple("", 0, "")
        val doseInformation = DosageInformation().getDoseInformationForSelectedDate(
            dosageRegimens,
            input.startDateMillis,
            input.selectedDateMillis,
            input.isDoseLoggedForSelectedDate,
            input.adjustScheduleModel
        )
        doseInformation.currentDoseRegimen?.let {
            dosePlanInformation = Triple(
                it.injectionAmount,
                calculateMilestoneValue(it),
                it.displayUnit
            )
        }
        return dosePlanInformation
    }

    /**
     * @param dosageRegimen: Json string
     * @param startDateMillis: starting date time milli-second
     * @param endEpochMillis: end date time milli-second
     * @param lastAdjustScheduleInKeepGoingPhase: AdjustScheduleModel Applicable for getting last adjusted schedule
     * @return : Returns the date of starting maintenance phase with respect to freq and start dose. It returns zero if the maintenance is not in date list between startDate and endDate.
     */
    fun getDateForFirstMaintenanceDose(
        dosageRegimen: String,
        startDateMillis: Long,
        endEpochMillis: Long,
        lastAdjustScheduleInKeepGoingPhase: AdjustScheduleModel? = null
    ): Long {
        val doseRegimenData = dosageRegimen.convertToDosePhases()
        // A missing maintenance phase searches for dose number 0, which the counter starts above,
        // so the result is then 0L.
        val maintenanceStartDoseNumber = doseRegimenData.dosePhases["maintenance"]?.startDosageNumber ?: 0
        // Uses today as the selected day and requests no count. With endEpochMillis 0 the walk
        // instead counts from the start day up to the maintenance start number.
        val dateList = getDosages(
            dosageRegimen,
            startDateMillis,
            endEpochMillis, if (endEpochMillis == 0L) startDateMillis else 0, lastAdjustScheduleInKeepGoingPhase,
            numberOfNextDosages = if (endEpochMillis == 0L) maintenanceStartDoseNumber else 0
        )
        return dateList.find { it.dosageNumber == maintenanceStartDoseNumber }?.date ?: 0L
    }
}
