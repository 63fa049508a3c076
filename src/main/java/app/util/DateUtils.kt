/*
 * Converts between timestamp strings, epoch seconds and milliseconds, and display text, using UTC
 * for every fixed-pattern parser and formatter. formatIsoDate parses through parseIsoSeconds, and
 * the Long overload of formatRelativeTime delegates to the top-level function. showUnlockCountdown
 * fills a TranslatableTextView with a localized "unlocks in" phrase, choosing the largest unit
 * that fits the time left. Each call creates its own SimpleDateFormat.
 */
package app.util

import android.view.View
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import org.ocpsoft.prettytime.PrettyTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * A null string gives null. A string that cannot be parsed becomes 0 seconds, so it is formatted
 * as the epoch day.
 */
fun String?.formatIsoDate(): String? {
    if (this == null) return null
    val timestamp: Long = this.parseIsoSeconds() * 1000
    return Date(timestamp).let {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(it)
    }
}

/**
 * The pattern expects a numeric zone offset such as "+0000". The result is whole seconds, because
 * milliseconds are dropped by the division. A parse failure logs the stack trace and returns 0.
 */
fun String.parseIsoSeconds(): Long {
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
        date?.time?.div(1000) ?: 0
    } catch (e: ParseException) {
        e.printStackTrace()
        0L
    }
}

/**
 * Formatting to dd/MM/yyyy and parsing back in UTC drops the time of day, leaving midnight UTC of
 * the same UTC day.
 */
fun Date.normalizeDate(): Date? {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")

    return formatter.parse(formatter.format(this))
}

/**
 * Seconds are turned into milliseconds, and PrettyTime words the gap to now in the language of
 * langCode.
 */
fun formatRelativeTime(seconds: Long, langCode: String): CharSequence {
    val dateFormatter = PrettyTime(Locale(langCode))
    return dateFormatter.format(Date(seconds * 1000))
}

/**
 * Returns true only when a unit phrase was appended and the view is visible. Otherwise it hides
 * the view and returns false.
 */
fun TranslatableTextView.showUnlockCountdown(availableOn: Long): Boolean {
    val now = System.currentTimeMillis()
    val intervalMs = availableOn - now
    return if (intervalMs > 0) {
        this.visibility = View.VISIBLE
        this.setTranslatedText(R.string.label_unlocks_in, -1)
        this.append(" ")

        val days = TimeUnit.MILLISECONDS.toDays(intervalMs)
        when {
            // Each unit is floored, so 23 hours 59 minutes falls through to hours.
            days > 0 -> when {
                days < 31 -> {
                    this.appendTranslated(
                        R.string.core_common_interval_n_days,
                        days.toInt()
                    )
                }
                else -> {
                    // For 45 days, 45 / 365 × 12 ≈ 1.48, which rounds to 1 month. For 400 days the
                    // result is 13 months, which is over 12, so it becomes round(13 / 12) = 1
                    // year.
                    val months = (days / 365f * 12f).roundToInt()
                    if (months <= 12)
                        this.appendTranslated(
                            R.string.core_common_interval_n_months,
                            months
                        )
                    else
                        this.appendTranslated(
                            R.string.core_common_interval_n_years,
                            (months / 12f).roundToInt()
                        )
                }
            }
            else -> {
                val hours = TimeUnit.MILLISECONDS.toHours(intervalMs)
                if (hours > 0) {
                    this.appendTranslated(
                        R.string.core_common_interval_n_hours,
                        hours.toInt()
                    )
                } else {
                    // 90 seconds shows as 1 minute.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(intervalMs)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(intervalMs)
                    when {
                        minutes > 0 -> {
                            this.appendTranslated(
                                R.string.core_common_interval_n_minutes,
                                minutes.toInt()
                            )
                        }
                        seconds > 0 -> {
                            this.appendTranslated(
                                R.string.core_common_interval_n_seconds,
                                seconds.toInt()
                            )
                        }
                        else -> {
                            // Between 1 and 999 ms remain, which is not a whole second, so the
                            // view is hidden even though the label was already set.
                            this.visibility = View.GONE
                            return false
                        }
                    }
                }
            }
        }
        true
    } else {
        this.visibility = View.GONE
        false
    }
}

/**
 * Milliseconds are formatted in UTC with a literal Z suffix. Locale.US keeps the digits ASCII.
 */
fun Long.toIsoString(): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(Date(this))
}

/**
 * Both functions would otherwise compile to the same static formatRelativeTime(long, String) in
 * this file's class, so the JVM name tells them apart.
 */
@JvmName("formatRelativeTimeOfLong")
fun Long.formatRelativeTime(langCode: String): CharSequence = formatRelativeTime(this, langCode)
