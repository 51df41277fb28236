/*
 * Turns epoch milliseconds, given or read from the system clock, into a UTC local date-time and
 * back. UTC has no offset, so the millis returned equal those of the instant used.
 */
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object Utils {
    fun getEpocDateFromTimeZone(epocDate: Long): Long {
        val givenTime = Instant.fromEpochMilliseconds(epocDate)
        val localDateTime = givenTime.toLocalDateTime(TimeZone.UTC)
        return localDateTime.toInstant(TimeZone.UTC).toEpochMilliseconds()
    }

    fun getCurrentDate(): Long {
        val currTime = Clock.System.now()
        val localDateTime = currTime.toLocalDateTime(TimeZone.UTC)
        return localDateTime.toInstant(TimeZone.UTC).toEpochMilliseconds()
    }
}
