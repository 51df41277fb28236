/*
 * Converts between epoch milliseconds and UTC wall-clock times, returning plain millisecond
 * values.
 */
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object Utils {
    fun getEpocDateFromTimeZone(epocDate: Long): Long {
        // Round-tripping through UTC with no truncation returns the input millis unchanged.
        val instant = Instant.fromEpochMilliseconds(epocDate)
        val dateTime = instant.toLocalDateTime(TimeZone.UTC)
        return dateTime
            .toInstant(TimeZone.UTC)
            .toEpochMilliseconds()
    }

    fun getCurrentDate(): Long {
        // Current system time in millis.
        return Clock.System.now().toLocalDateTime(TimeZone.UTC).toInstant(TimeZone.UTC).toEpochMilliseconds()
    }
}
