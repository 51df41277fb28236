/*
 * Builds dosing schedules from a regimen string, which convertToDosePhases parses into named
 * phases ordered by their starting dose number. getDosages walks a single date cursor through
 * those phases and emits numbered DateModel entries, either up to an end date or up to a count of
 * upcoming doses. getDosingCalendarDictionary first finds the maintenance start date with a
 * separate getDosages pass, then groups the real schedule by month. The remaining public methods
 * ask DosageInformation about one selected date and reduce its answer to a flag, a date, an
 * injection count or plan details.
 */
package com.priveren.digh.lpshared

import com.priveren.digh.lpshared.model.AdjustScheduleModel
import com.priveren.digh.lpshared.model.ScheduleInformationInput
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlin.math.ceil
import kotlin.time.ExperimentalTime

/**
 * Holds no mutable state: every call parses the regimen string again, so calls can run in any
 * order.
 */
@ExperimentalTime
object DosageProvider {

    /**
     * Fixed unit sizes for period conversion; a month is treated as exactly 30 days, so
     * month-based values are approximations.
     */
    private const val WEEK = 7
    private const val MONTH = 30
    private const val HOUR = 24

    /**
     * Returns the schedule split into month buckets; an end date of 0 means the schedule is
     * unbounded and limited by numberOfNextDosages instead.
     */
    fun getDosingCalendarDictionary(
        dosageRegimen: String,
        startEpochMilli: Long,
        endEpochMillis: Long = 0L,
        selectedEpochMilli: Long = 0L,
        timeZoneID: String = "UTC",
        adjustScheduleModel: AdjustScheduleModel? = null,
        lastAdjustScheduleInKeppGoingPhase: AdjustScheduleModel? = null,
        numberOfNextDosages: Int = 0,
        isDoseLoggedForSelectedDay: Boolean = false
    ): List<DosageCalendarModel> {

        // This runs first because getDosages needs the maintenance start date to number doses
        // after a maintenance-phase adjustment; it uses only the last keepGoing adjustment, not
        // adjustScheduleModel.
        val startDateOfMaintenancePhase = getDateForFirstMaintenanceDose(
            dosageRegimen,
            startEpochMilli,
            endEpochMillis,
            lastAdjustScheduleInKeppGoingPhase
        )

        val dateList = getDosages(
            dosageRegimen,
            startEpochMilli,
            endEpochMillis,
            selectedEpochMilli,
            adjustScheduleModel,
            startDateOfMaintenancePhase,
            numberOfNextDosages,
            isDoseLoggedForSelectedDay
        )
        // groupBy keeps the first-seen order of keys and the order inside each group, so months
        // and doses stay chronological when the input is chronological.
        return dateList
            .groupBy {
                it.date.getMonth(timeZoneID)
            }.map {
                DosageCalendarModel(it.key, it.value)
            }
    }

    /**
     * Constant names are lowercase because valueOf matches them exactly against the periodUnit
     * strings in the regimen.
     */
    enum class RegimenPeriodUnit {
        hour,
        day,
        month
    }

    /**
     * Matched by valueOf against the regimen's displayUnit strings, so the lowercase names must
     * stay as they are.
     */
    enum class DisplayUnit {
        once,
        day,
        week,
        month
    }

    /**
     * Each constant carries a string in value, which can differ from the constant name in case and
     * spelling.
     */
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
        VERZENIO_MBC("mbc"),
        TALTZ_PSO_PSA_PHASE("PsoPsaPhase"),
        MIRI_UC("uc")
    }

    fun getDosages(
        dosageRegimen: String,
        startEpochMilli: Long,
        endEpochMillis: Long = 0L,
        selectedEpochMilli: Long = 0L,
        adjustScheduleModel: AdjustScheduleModel? = null,
        startDateOfMaintenancePhase: Long = 0L,
        numberOfNextDosages: Int = 0,
        isDoseLoggedForSelectedDay: Boolean = false
    ): List<DateModel> {
        // Default selected date: the end of today's date at 23:59:59, taken as a UTC instant, so
        // any dose dated today counts as on or before it.
        val todayEndDate = Clock.System.now().toEpochMilliseconds().toLocalDate()
            .atTime(23, 59, 59).toInstant(TimeZone.UTC).toEpochMilliseconds()

        val selectedDate =
            if (selectedEpochMilli != 0L) selectedEpochMilli else todayEndDate

        // A single cursor shared by all phases; each phase continues from the date where the
        // previous phase stopped.
        var nextDosageDateInEpoch = startEpochMilli
        val dateModelList = ArrayList<DateModel>()

        // Dose numbers are shared across phases too, so a later phase's startDosageNumber is
        // reached only if the earlier phases counted up to it.
        var doseNumberIncrement = 1
        var isFirstIndexDose = true

        // Phases are taken from the map and sorted by startDosageNumber, so map order does not
        // matter.
        val dosePhases = convertToDosePhases(dosageRegimen)
        val dosageRegimens =
            dosePhases.dosePhases.values.sortedBy { it.startDosageNumber }

        // With no end date and no adjustment, the first pass advances past the start date before
        // emitting anything, so the first emitted dose is numbered 2.
        if (endEpochMillis == 0L) doseNumberIncrement++

        // With a schedule adjustment, the start date is added as the first dose, dose 1
        if (getDifferenceInDays(
                startEpochMilli,
                selectedDate
            ) >= 0 && adjustScheduleModel != null
        ) {
            // The added entry is marked past only when a dose was logged and the selected date is
            // the start day itself; it uses the first phase's injection amount.
            dateModelList.add(
                DateModel(
                    startEpochMilli,
                    if (isDoseLoggedForSelectedDay && getDifferenceInDays(
                            startEpochMilli,
                            selectedDate
                        ) == 0L
                    ) true else false,
                    1,
                    false,
                    dosageRegimens.first().injectionAmount
                )
            )
        }

        // An adjustment only takes effect when its adjusted date falls after the start date;
        // otherwise the cursor and numbering stay as they were.
        adjustScheduleModel?.let { adjustment ->
            if (getDaysBetweenDates(
                    startEpochMilli,
                    adjustment.adjustedDate
                ) > 0
            ) {
                nextDosageDateInEpoch = adjustment.adjustedDate
                // In keepGoing, numbering resumes so the remaining iterations end exactly at the
                // phase end, e.g. end 10 with 3 left gives 10 - 3 + 1 = 8, leaving doses 8, 9 and
                // 10.
                if (adjustment.iterationLeftInKeepGoingPhase != null) {
                    dosePhases.dosePhases["keepGoing"]?.endDosageNumber?.let {
                        doseNumberIncrement = it - adjustment.iterationLeftInKeepGoingPhase!! + 1
                    }
                } else {
                    // Without keepGoing iterations, numbering resumes at the maintenance start
                    // number when the original date was the maintenance start day, otherwise one
                    // past it, e.g. start 5 gives 5 or 6.
                    dosePhases.dosePhases["maintenance"]?.startDosageNumber?.let {
                        doseNumberIncrement = if (getDaysBetweenDates(
                                startDateOfMaintenancePhase,
                                adjustment.originalDate
                            ) == 0
                        ) {
                            it
                        } else {
                            it + 1
                        }
                    }
                }
            }
        }

        // Phases with an endDosageNumber stop after that number; an open-ended phase runs only
        // until the date or count limit ends it.
        dosageRegimens.forEachIndexed { index, regimen ->
            if (regimen.endDosageNumber != null) {
                // In count mode the test compares the non-past entries against numberOfNextDosages
                // with <=, so one extra dose is collected and getDosageList trims the list later;
                // without an end date or count it runs only while the list is empty.
                while (doseNumberIncrement <= regimen.endDosageNumber!! && (getDaysBetweenDates(
                        nextDosageDateInEpoch,
                        endEpochMillis
                    ) >= 0 || (endEpochMillis == 0L && (if (numberOfNextDosages > 0) dateModelList.count { !it.pastDate } else dateModelList.size) <= numberOfNextDosages))
                ) {
                    // In a bounded range, or after an adjustment moved the cursor, the very first
                    // pass keeps the cursor on the start (or adjusted) date. isFirstIndexDose is shared by all phases, so this
                    // happens only once.
                    if ((endEpochMillis != 0L || nextDosageDateInEpoch != startEpochMilli) && isFirstIndexDose) {
                    } else {
                        // getNextDose moves the cursor by the phase's own period and unit, and
                        // throws if either value is null.
                        nextDosageDateInEpoch = getNextDose(
                            nextDosageDateInEpoch,
                            regimen.periodUnit!!,
                            regimen.period!!
                        )
                        // break leaves only this phase's loop; later phases still test the same
                        // cursor against the end date before emitting anything.
                        if (nextDosageDateInEpoch > endEpochMillis && endEpochMillis != 0L) {
                            break
                        }
                    }
                    // Clearing the flag after the first pass of any phase means no later phase
                    // gets a pass that keeps the cursor in place.
                    isFirstIndexDose = false

                    if (endEpochMillis != 0L || numberOfNextDosages > 0) {
                        // A milestone is flagged only when numbering lands exactly on a later
                        // phase's start number; an adjustment that skips past that number produces
                        // no milestone.
                        val (isMilestone, milestoneModel) = if (doseNumberIncrement == regimen.startDosageNumber && index != 0) {
                            val milestoneValue =
                                calculateMilestoneValue(
                                    regimen
                                )
                            // The second MilestoneModel argument is false here because this phase
                            // has an end number; the open-ended branch passes true.
                            Pair(true, MilestoneModel(milestoneValue, false, regimen.displayUnit))
                        } else Pair(
                            false,
                            null
                        )

                        dateModelList.add(
                            DateModel(
                                nextDosageDateInEpoch,
                                isPastDate(
                                    nextDosageDateInEpoch,
                                    selectedDate,
                                    isDoseLoggedForSelectedDay
                                ),
                                doseNumberIncrement,
                                isMilestone,
                                regimen.injectionAmount,
                                milestone = milestoneModel
                            )
                        )
                        // A milestone dose gets a second entry with the same date and number but
                        // no model; getDosageList keeps both because they share a number.
                        if (isMilestone) {
                            dateModelList.add(
                                DateModel(
                                    nextDosageDateInEpoch,
                                    isPastDate(
                                        nextDosageDateInEpoch,
                                        selectedDate,
                                        isDoseLoggedForSelectedDay
                                    ),
                                    doseNumberIncrement,
                                    true,
                                    regimen.injectionAmount,
                                    milestone = null
                                )
                            )
                        }

                        doseNumberIncrement++
                    }

                    // Reached only with no end date and no count: the entry is added without
                    // incrementing the dose number.
                    if (endEpochMillis == 0L && numberOfNextDosages <= 0) {
                        dateModelList.add(
                            DateModel(
                                nextDosageDateInEpoch,
                                isPastDate(
                                    nextDosageDateInEpoch,
                                    selectedDate,
                                    isDoseLoggedForSelectedDay
                                ),
                                doseNumberIncrement,
                                false,
                                regimen.injectionAmount
                            )
                        )
                    }
                }
            } else {
                // Same as the bounded loop but with no dose-number cap, so only the end date or
                // the count can stop it.
                while (getDaysBetweenDates(
                        nextDosageDateInEpoch,
                        endEpochMillis
                    ) >= 0 || (endEpochMillis == 0L && (if (numberOfNextDosages > 0) dateModelList.count { !it.pastDate } else dateModelList.size) <= numberOfNextDosages)
                ) {
                    // Same first-pass rule as the bounded loop, using the shared isFirstIndexDose
                    // flag.
                    if ((endEpochMillis != 0L || nextDosageDateInEpoch != startEpochMilli) && isFirstIndexDose) {
                    } else {
                        nextDosageDateInEpoch = getNextDose(
                            nextDosageDateInEpoch,
                            regimen.periodUnit!!,
                            regimen.period!!
                        )
                        if (nextDosageDateInEpoch > endEpochMillis && endEpochMillis != 0L) {
                            break
                        }
                    }
                    isFirstIndexDose = false

                    // Same numbering and milestone logic as the bounded loop, except that the
                    // milestone is marked as belonging to an open-ended phase.
                    if (endEpochMillis != 0L || numberOfNextDosages > 0) {
                        val (isMilestone, milestoneModel) = if (doseNumberIncrement == regimen.startDosageNumber && index != 0) {
                            val milestoneValue =
                                calculateMilestoneValue(
                                    regimen
                                )
                            Pair(true, MilestoneModel(milestoneValue, true, regimen.displayUnit))
                        } else Pair(
                            false,
                            null
                        )

                        dateModelList.add(
                            DateModel(
                                nextDosageDateInEpoch,
                                isPastDate(
                                    nextDosageDateInEpoch,
                                    selectedDate,
                                    isDoseLoggedForSelectedDay
                                ),
                                doseNumberIncrement,
                                isMilestone,
                                regimen.injectionAmount,
                                milestone = milestoneModel
                            )
                        )
                        if (isMilestone) {
                            dateModelList.add(
                                DateModel(
                                    nextDosageDateInEpoch,
                                    isPastDate(
                                        nextDosageDateInEpoch,
                                        selectedDate,
                                        isDoseLoggedForSelectedDay
                                    ),
                                    doseNumberIncrement,
                                    true,
                                    regimen.injectionAmount,
                                    milestone = null
                                )
                            )
                        }

                        doseNumberIncrement++
                    }

                    if (endEpochMillis == 0L && numberOfNextDosages <= 0) {
                        dateModelList.add(
                            DateModel(
                                nextDosageDateInEpoch,
                                isPastDate(
                                    nextDosageDateInEpoch,
                                    selectedDate,
                                    isDoseLoggedForSelectedDay
                                ),
                                doseNumberIncrement,
                                false,
                                regimen.injectionAmount
                            )
                        )
                    }
                }
            }
        }

        // In bounded mode the full list is returned, including past entries.
        return if (numberOfNextDosages > 0) {
            // Return only the next numberOfNextDosages scheduled doses
            getDosageList(dateModelList, numberOfNextDosages)
        } else {
            dateModelList
        }
    }

    /**
     * On the selected day the logged flag decides; on any other day the date is past only if it is
     * strictly earlier, e.g. a dose the day before is past and one the day after is not.
     */
    private fun isPastDate(
        nextDosageDateInEpoch: Long,
        selectedDate: Long,
        isDoseLoggedForSelectedDay: Boolean
    ) =
        if (getDifferenceInDays(nextDosageDateInEpoch, selectedDate) == 0L)
            isDoseLoggedForSelectedDay
        else
            nextDosageDateInEpoch < selectedDate

    /**
     * groupBy preserves schedule order, so the index counts distinct dose numbers. Past groups
     * are dropped first and use up no index. Both milestone copies stay together because they
     * share a number.
     */
    private fun getDosageList(
        dateModels: List<DateModel>,
        numberOfNextDosages: Int
    ): List<DateModel> {
        // Map keys keep insertion order, so groups come out in schedule order.
        val groupByDoseNumberMap = dateModels.groupBy { it.dosageNumber }
        val subList = ArrayList<DateModel>()
        // Only the first entry of each group is checked for pastDate; e.g. with N=2 and groups 3
        // (past), 4, 5 and 6, the result holds 4 and 5.
        groupByDoseNumberMap.entries.filter { !it.value.first().pastDate }.forEachIndexed { index, entry ->
            if (index < numberOfNextDosages) {
                subList.addAll(entry.value)
            }
        }
        return subList
    }

    /**
     * This method is used to calculate Milestone based on regimen Display unit
     */
    private fun calculateMilestoneValue(dosageRegimen: DosageRegimen): Int {
        var value = -1
        // valueOf throws IllegalArgumentException if the string is not an exact constant name, and
        // the !! operators throw if displayUnit, periodUnit or period is null.
        val displayUnitType =
            DisplayUnit.valueOf(dosageRegimen.displayUnit!!)
        val doseRegimenUnit =
            RegimenPeriodUnit.valueOf(dosageRegimen.periodUnit!!)
        // Converts the period into the display unit with integer division, e.g. 14 days as weeks
        // gives 2, 3 months as weeks gives 90 / 7 = 12, and 36 hours as days gives 1.
        when (displayUnitType) {
            // once returns the raw period whatever its unit.
            DisplayUnit.once -> {
                value = dosageRegimen.period!!
            }

            DisplayUnit.day -> {
                value = when (doseRegimenUnit) {
                    RegimenPeriodUnit.day -> dosageRegimen.period!!
                    RegimenPeriodUnit.month -> dosageRegimen.period!! * MONTH
                    RegimenPeriodUnit.hour -> dosageRegimen.period!! / HOUR
                }
            }

            DisplayUnit.week -> {
                value = when (doseRegimenUnit) {
                    RegimenPeriodUnit.day -> dosageRegimen.period!! / WEEK
                    RegimenPeriodUnit.hour -> (dosageRegimen.period!! / HOUR) / WEEK
                    RegimenPeriodUnit.month -> ((dosageRegimen.period!! * MONTH) / WEEK)
                }
            }

            DisplayUnit.month -> {
                value = when (doseRegimenUnit) {
                    RegimenPeriodUnit.day -> dosageRegimen.period!! / MONTH
                    RegimenPeriodUnit.hour -> (dosageRegimen.period!! / HOUR) / MONTH
                    RegimenPeriodUnit.month -> dosageRegimen.period!!
                }
            }
        }

        return value
    }

    /**
     * This method is used to get current week from given dates between now and schedule start date
     */
    fun getCurrentWeek(
        startDateMillis: Long,
        todayEndDateMillis: Long,
        displayUnit: DisplayUnit = DisplayUnit.week
    ): Int {
        // Adding 1 counts the start day itself, so a start date of today gives 1.
        val days = getDaysBetweenDates(startDateMillis, todayEndDateMillis) + 1
        return when (displayUnit) {
            DisplayUnit.once -> days
            DisplayUnit.day -> days
            // Rounds up, so 7 days gives week 1 and 8 days gives week 2.
            DisplayUnit.week -> ceil(days / WEEK.toDouble()).toInt()
            DisplayUnit.month -> ceil(days / MONTH.toDouble()).toInt()
        }
    }

    fun isDoseOffSchedule(
        input: ScheduleInformationInput
    ): Boolean {
        // Parses the regimen and returns only the offSchedule flag that DosageInformation computes
        // for the selected date.
        return DosageInformation().getDoseInformationForSelectedDate(
            convertToDosePhases(
                input.dosageRegimen
            ),
            input.startDateMillis,
            input.selectedDateMillis,
            input.isDoseLoggedForSelectedDate,
            input.adjustScheduleModel
        ).offSchedule
    }

    fun getScheduledDoseDate(input: ScheduleInformationInput): Long {
        // Passes false for the logged flag, so the result does not depend on whether today's dose
        // was taken.
        val selectedDateDoseInformation =
            DosageInformation().getDoseInformationForSelectedDate(
                convertToDosePhases(input.dosageRegimen),
                input.startDateMillis,
                input.selectedDateMillis,
                false,
                input.adjustScheduleModel
            )
        // If the next dose falls on the selected day, that date is returned; otherwise the most
        // recent earlier dose date is returned.
        return if (getDifferenceInDays(
                input.selectedDateMillis,
                selectedDateDoseInformation.nextDoseDate
            ) == 0L
        ) {
            selectedDateDoseInformation.nextDoseDate
        } else {
            selectedDateDoseInformation.previousDoseDate
        }
    }

    fun getIsMultipleInjections(input: ScheduleInformationInput): Pair<Boolean, Int> {
        val dosageRegimens =
            convertToDosePhases(input.dosageRegimen)
        // Default answer: a single injection, returned unless the checks below succeed.
        var isMultipleInjections = Pair(false, 1)
        DosageInformation().getDoseInformationForSelectedDate(
            dosageRegimens,
            input.startDateMillis,
            input.selectedDateMillis,
            false,
            input.adjustScheduleModel
        ).currentDoseRegimen?.let { doseRegimen ->
            doseRegimen.numberOfInjections?.let { injectionNumber ->
                if (injectionNumber > 1 && (getDifferenceInDays(
                        input.startDateMillis,
                        input.selectedDateMillis
                    ) == 0L || doseRegimen.endDosageNumber == null)
                ) {
                    // Set only when more than one injection is due and either the selected date is
                    // the start day or the current phase is open-ended, e.g. 2 injections on the
                    // start day gives (true, 2).
                    isMultipleInjections =
                        Pair(injectionNumber > 1, injectionNumber)
                }
            }
        }

        return isMultipleInjections
    }

    fun getPlanInfoForCurrentDose(
        input: ScheduleInformationInput
    ): Triple<String?, Int, String?> {

        val dosageRegimens =
            convertToDosePhases(input.dosageRegimen)
        // Default triple, returned when DosageInformation finds no current regimen; otherwise it
        // holds the injection amount, the milestone value and the display unit.
        var doseInfo: Triple<String?, Int, String?> = Triple("", 0, "")
        DosageInformation().getDoseInformationForSelectedDate(
            dosageRegimens,
            input.startDateMillis,
            input.selectedDateMillis,
            input.isDoseLoggedForSelectedDate,
            input.adjustScheduleModel
        ).currentDoseRegimen?.let { doseRegimen ->
            doseInfo = Triple(
                doseRegimen.injectionAmount,
                calculateMilestoneValue(
                    doseRegimen
                ),
                doseRegimen.displayUnit
            )
        }

        return doseInfo
    }

    /**
     * This method is used to get date for 1st maintenance phase
     */
    fun getDateForFirstMaintenanceDose(
        dosageRegimen: String,
        startDateMillis: Long,
        endEpochMillis: Long,
        lastAdjustScheduleInKeppGoingPhase: AdjustScheduleModel? = null
    ): Long {
        val dosePhases =
            convertToDosePhases(
                dosageRegimen
            )

        // Defaults to 0 when the regimen has no maintenance phase; in that case the find below
        // most likely matches nothing.
        val maintenanceStartDoseNumber =
            dosePhases.dosePhases["maintenance"]?.startDosageNumber ?: 0
        // The schedule is generated with only the last keepGoing adjustment. With an end date no
        // selected date is given; with none, it is counted from the start day up to the
        // maintenance start number.
        // find returns the first matching entry, which for a milestone dose is the copy that
        // carries the model.
        val startDateForMaintenancePhase =
            getDosages(
                dosageRegimen,
                startDateMillis,
                endEpochMillis,
                if (endEpochMillis == 0L) startDateMillis else 0L,
                lastAdjustScheduleInKeppGoingPhase,
                numberOfNextDosages = if (endEpochMillis == 0L) maintenanceStartDoseNumber else 0
            ).find {
                // Only the first entry with that number is used, so a duplicate milestone entry
                // does not change the result.
                it.dosageNumber == maintenanceStartDoseNumber
            }?.date

        // 0L when no generated entry carries the maintenance start number, for example when the
        // end date comes before it.
        return startDateForMaintenancePhase ?: 0L
    }
}
