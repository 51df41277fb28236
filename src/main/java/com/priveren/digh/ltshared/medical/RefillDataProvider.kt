/*
 * Works out how long a logged medication refill lasts, how many of its days remain and when to
 * remind about the next one, with dates passed as epoch milliseconds. getRefillData turns the new
 * refill, and the previous one unless its duration is zero, into start and end days through
 * getRefillStartDate, getRefillDays and getRefillEndDate. It then decides which window ends later
 * and how many days the two share. getRefillOutput folds those days into totals, a remaining
 * count, a percentage and a reminder time from getReminderDateTime. getUpdatedRefillSupply and
 * getUpdatedRefillReminderDate reuse the same helpers for a single refill.
 */
package com.priveren.digh.ltshared.medical

import com.priveren.digh.ltshared.model.refill.RefillDetails
import com.priveren.digh.ltshared.model.refill.RefillInputModel
import com.priveren.digh.ltshared.model.refill.RefillOutputModel
import com.priveren.digh.ltshared.model.refill.RefillSupplyUpdatedModel
import com.priveren.digh.ltshared.utlity.addDays
import com.priveren.digh.ltshared.utlity.getDifferenceInDays
import com.priveren.digh.ltshared.utlity.minusDays
import com.priveren.digh.ltshared.utlity.toLocalDate
import com.priveren.digh.ltshared.utlity.toLocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant

public object RefillDataProvider {
    /**
     * Days per week, used to turn WEEK amounts into days both for the offset back to a start date
     * and for the supply length.
     */
    public object Constant {
        public const val NO_OF_WEEK_DAYS: Int = 7
    }

    /**
     * Start and end days are inclusive, so a 14-day refill starting on day 7 ends on day 20. When
     * the previous refill ends later, its end date is kept and the new refill's days count as
     * overlap; when the new one ends later, the days shared with the previous refill become
     * overlap and push the final end date further out in getRefillOutput.
     */
    public fun getRefillData(refillInputModel: RefillInputModel): RefillOutputModel {
        val currentRefillLoggedDate = refillInputModel.loggedRefillDate.toLocalDateTime()
        val currentRefillEndDate = getRefillEndDate(
            refillInputModel.loggedRefillDetails,
            currentRefillLoggedDate.toInstant(TimeZone.UTC).toEpochMilliseconds(),
        ).toLocalDateTime()
        val currentRefillDays: Int = getRefillDays(
            refillInputModel.loggedRefillDetails.refillDuration,
            refillInputModel.loggedRefillDetails.refillDurationUnit,
        )

        // These stay zero unless a branch below sets them; overlap stays 0 when the two windows
        // share no days.
        var refillEndDate: Long = 0
        var refillDays: Long = 0
        var overlappingDays: Long = 0

        // When the previous refill has zero duration, its dates are never computed and the result
        // depends on the new refill alone.
        if (refillInputModel.lastRefillDetails.refillDuration != 0L) { // for not new prescription request

            // The new refill's start is taken from the same logged time as its end, so both dates
            // share one reference point.
            val currentRefillStartDate =
                getRefillStartDate(
                    refillInputModel.loggedRefillDetails.lastRefill,
                    refillInputModel.loggedRefillDetails.lastRefillUnit,
                    currentRefillLoggedDate.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                ).toLocalDateTime()

            val oldRefillStartDate =
                getRefillStartDate(
                    refillInputModel.lastRefillDetails.lastRefill,
                    refillInputModel.lastRefillDetails.lastRefillUnit,
                    refillInputModel.lastLoggedRefillDate,
                ).toLocalDateTime()

            val oldRefillEndDate =
                getRefillEndDate(
                    refillInputModel.lastRefillDetails,
                    refillInputModel.lastLoggedRefillDate,
                ).toLocalDateTime()

            val oldRefillDays: Int = getRefillDays(
                refillInputModel.lastRefillDetails.refillDuration,
                refillInputModel.lastRefillDetails.refillDurationUnit,
            )

            // Full date-times are compared, so equal end dates take this branch and the new
            // refill's window wins a tie.
            if (currentRefillEndDate.compareTo(oldRefillEndDate) >= 0) {
                refillEndDate = currentRefillEndDate.toInstant(TimeZone.UTC).toEpochMilliseconds()
                refillDays = currentRefillDays.toLong()

                if (oldRefillStartDate.compareTo(currentRefillStartDate) >= 0) { // completely overlapping
                    // The old window starts no earlier than the new one and ends no later, so all
                    // of the old days count as overlap.
                    overlappingDays = oldRefillDays.toLong()
                } else if (oldRefillEndDate.compareTo(currentRefillStartDate) >= 0) { // partially overlapping
                    // Example: the old window ends on day 12 and the new one starts on day 10,
                    // giving 2 + 1 = 3 shared days with both boundary days included.
                    overlappingDays =
                        oldRefillEndDate.toInstant(TimeZone.UTC).toEpochMilliseconds().getDifferenceInDays(
                            currentRefillStartDate.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                        ) + 1
                }
            } else { // new refill ends before last refill
                refillEndDate = oldRefillEndDate.toInstant(TimeZone.UTC).toEpochMilliseconds()

                // The new window lies wholly inside the old one, so all of its days are overlap
                // and the old length stays as the base.
                if (currentRefillStartDate.compareTo(oldRefillStartDate) >= 0 &&
                    currentRefillEndDate.compareTo(oldRefillEndDate) <= 0
                ) {
                    overlappingDays = currentRefillDays.toLong()
                    refillDays = oldRefillDays.toLong()
                } else if (oldRefillStartDate.compareTo(currentRefillStartDate) >= 0
                ) { // partially overlapping of new refill start date
                    // The new refill starts before the old one and ends inside it, so shared days
                    // run from the old start to the new end inclusive, and refillDays adds the
                    // days by which the new one starts early. Example: new days 5 to 12 and old
                    // days 8 to 20 (13 days) give overlap 12 − 8 + 1 = 5 and refillDays 13 + 3 =
                    // 16.
                    overlappingDays =
                        currentRefillEndDate.toInstant(TimeZone.UTC).toEpochMilliseconds().getDifferenceInDays(
                            oldRefillStartDate.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                        ) + 1
                    refillDays =
                        oldRefillDays + oldRefillStartDate.toInstant(TimeZone.UTC).toEpochMilliseconds().getDifferenceInDays(
                            currentRefillStartDate.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                        )
                } else {
                    refillDays = oldRefillDays.toLong()
                }
            }
        } else { // for new prescription request
            refillEndDate = currentRefillEndDate.toInstant(TimeZone.UTC).toEpochMilliseconds()
            refillDays = currentRefillDays.toLong()
        }

        return getRefillOutput(
            refillInputModel,
            refillEndDate,
            refillDays,
            overlappingDays,
            currentRefillLoggedDate.toInstant(TimeZone.UTC).toEpochMilliseconds(),
        )
    }

    /**
     * refillDate is the chosen end before overlap is added, and currentRefillLoggedDate is the
     * moment from which the days left are counted.
     */
    private fun getRefillOutput(
        refillInputModel: RefillInputModel,
        refillDate: Long,
        refillDays: Long,
        overlappingDays: Long,
        currentRefillLoggedDate: Long,
    ): RefillOutputModel {
        val totalRefillDays = refillDays + overlappingDays
        // Shared days are added after the chosen end. Example: end on day 40, overlap 5, logged on
        // day 20 and 30 refill days give an end on day 45, 26 days left, a total of 35 and a
        // percentage of 2600 / 35 = 74.
        val refillEndDate = refillDate.addDays(overlappingDays.toInt())
        var daysLeftToRefill = refillEndDate.getDifferenceInDays(
            currentRefillLoggedDate,
        ) + 1
        // A refill whose end has already passed reports 0 days left rather than a negative count.
        if (daysLeftToRefill < 0) daysLeftToRefill = 0
        val reminderDateTime = getReminderDateTime(refillInputModel, refillEndDate)

        // The percentage is computed with Long integer division before toFloat, so it is truncated
        // to a whole number, and a totalRefillDays of 0 throws ArithmeticException.
        return RefillOutputModel(
            totalRefillDays,
            daysLeftToRefill,
            refillEndDate,
            (daysLeftToRefill * 100 / totalRefillDays).toFloat(),
            refillInputModel.isReminderAdded,
            reminderDateTime,
        )
    }

    /**
     * DAY and WEEK count back from currentDateTime by lastRefill days or weeks; DATE takes
     * lastRefill itself as the start timestamp and ignores currentDateTime. Example: logged on day
     * 10 with 1 WEEK gives day 3.
     */
    private fun getRefillStartDate(lastRefill: Long, refillUnit: RefillDurationType, currentDateTime: Long): Long {
        return when (refillUnit) {
            RefillDurationType.DAY -> {
                currentDateTime.minusDays(lastRefill.toInt())
            }

            RefillDurationType.WEEK -> {
                currentDateTime.minusDays(lastRefill.toInt() * Constant.NO_OF_WEEK_DAYS)
            }

            RefillDurationType.DATE -> {
                lastRefill
            }
        }
    }

    /**
     * The end is the last covered day, the start plus the day count minus one, so a start on day 7
     * with 14 days ends on day 20.
     */
    private fun getRefillEndDate(refillDetails: RefillDetails, refillLoggedDate: Long): Long {
        val refillStartDate =
            getRefillStartDate(
                refillDetails.lastRefill,
                refillDetails.lastRefillUnit,
                refillLoggedDate,
            )
        val totalRefillDays = getRefillDays(
            refillDetails.refillDuration,
            refillDetails.refillDurationUnit,
        )
        return refillStartDate.addDays(totalRefillDays - 1)
    }

    private fun getReminderDateTime(refillInputModel: RefillInputModel, refillEndDate: Long): Long {
        var reminderDateTime: Long = 0
        // Returns 0 when no reminder is set or no reminder time is given, and callers receive that
        // 0 as the reminder value.
        if (refillInputModel.isReminderAdded && refillInputModel.reminderTime != null) {
            val localDateTime = refillInputModel.reminderTime?.toLocalDateTime()
            localDateTime?.let {
                // The reminder day is the end date minus remindMeBeforeDays − 2 days, so a
                // remindMeBeforeDays of 3 lands one day before the end; only the date is kept,
                // with hour and minute taken from reminderTime and read as UTC.
                reminderDateTime = refillEndDate.minusDays(refillInputModel.remindMeBeforeDays - 2)
                reminderDateTime = reminderDateTime.toLocalDate().atTime(it.hour, it.minute)
                    .toInstant(TimeZone.UTC).toEpochMilliseconds()
            }
        }
        return reminderDateTime
    }

    /**
     * DATE yields 0 days, so an end date built from it falls one day before its start.
     */
    private fun getRefillDays(refillDuration: Long, refillUnit: RefillDurationType): Int {
        return when (refillUnit) {
            RefillDurationType.DAY -> refillDuration.toInt()
            RefillDurationType.WEEK -> refillDuration.toInt() * Constant.NO_OF_WEEK_DAYS
            RefillDurationType.DATE -> 0
        }
    }

    /**
     * Recomputes only the reminder for a given end date, with the same 0 result when no reminder
     * applies.
     */
    public fun getUpdatedRefillReminderDate(
        refillInputModel: RefillInputModel,
        refillEndDate: Long,
    ): Long {
        return getReminderDateTime(refillInputModel, refillEndDate)
    }

    /**
     * Measures one refill on its own against currentDate, with no overlap. A zero duration returns
     * 0 days and 0 percent before any division takes place; otherwise the days left are counted
     * inclusively from currentDate to the end and floored at 0.
     */
    public fun getUpdatedRefillSupply(
        refillDetails: RefillDetails,
        refillLoggedDate: Long,
        currentDate: Long,
    ): RefillSupplyUpdatedModel {
        if (refillDetails.refillDuration != 0L) {
            val refillEndDate = getRefillEndDate(refillDetails, refillLoggedDate)
                .toLocalDateTime().toInstant(TimeZone.UTC)
                .toEpochMilliseconds()
            val totalRefillDays = getRefillDays(
                refillDetails.refillDuration,
                refillDetails.refillDurationUnit,
            )
            var daysLeftToRefill = refillEndDate.getDifferenceInDays(
                currentDate,
            ) + 1
            if (daysLeftToRefill < 0) daysLeftToRefill = 0
            return RefillSupplyUpdatedModel(
                daysLeftToRefill.toInt(),
                ((daysLeftToRefill * 100 / totalRefillDays)).toFloat(),
            )
        } else {
            return RefillSupplyUpdatedModel(0, 0f)
        }
    }

    /**
     * value holds a lowercase label for each unit; within this object only the enum constants
     * themselves are compared.
     */
    public enum class RefillDurationType(public val value: String) {
        DAY("day"),
        WEEK("week"),
        DATE("date"),
    }
}
