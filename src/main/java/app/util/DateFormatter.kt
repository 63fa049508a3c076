package app.util

import app.ui.DateTimeFormatter
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import org.ocpsoft.prettytime.PrettyTime
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Reads the server's ISO dates and shows them: relative ("5 minutes ago") in the device's
 * language, or as a date. One object serves the Java screens, which call it statically, and the
 * view holders that hold it as a value.
 */
object DateFormatter {

    /** Epoch milliseconds of a server date; 0 when it is missing or unparsable. */
    @JvmStatic
    fun toMillis(serverDate: String?): Long = if (serverDate.isNullOrEmpty()) 0L else serverDate.parseIsoSeconds() * 1000

    @JvmStatic
    fun parse(serverDate: String?): Long = toMillis(serverDate)

    @JvmStatic
    fun parseDate(serverDate: String?): Long = toMillis(serverDate)

    /** Epoch seconds of a server date; 0 when it is missing or unparsable. */
    @JvmStatic
    fun parseSeconds(serverDate: String?): Long = if (serverDate.isNullOrEmpty()) 0L else serverDate.parseIsoSeconds()

    /** The time from millis until now, in words. */
    @JvmStatic
    fun format(millis: Long): String = PrettyTime(Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun formatTimeAgo(millis: Long): String = format(millis)

    /** The day of millis in the device's medium date style. */
    @JvmStatic
    fun formatDate(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(Date(millis))

    /** The time from the given epoch seconds until now, in words. */
    @JvmStatic
    fun formatDuration(seconds: Long): CharSequence = formatRelativeTime(seconds, Locale.getDefault().language)

    /** millis as a server date (UTC ISO timestamp). */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = DateTimeFormatter.formatIsoTimestamp(millis)

    /** The time from now until dueDate (a server date, epoch millis or Date) split into units. */
    @JvmStatic
    fun timeLeft(now: Long, dueDate: Any?): Map<TimeUnit, Long>? = DateTimeFormatter.splitDurationToUnits(now, dueDate)

    /** Shows "unlocks in ..." on view while availableOn (epoch millis) is ahead; true while it is. */
    @JvmStatic
    fun updateCountdown(availableOn: Long, view: TranslatableTextView?, timerHolder: Any?): Boolean =
        view?.showUnlockCountdown(availableOn) ?: false
}
