/*
 * Date helpers that split a time span into TimeUnit parts, write and read timestamps with a
 * numeric zone offset in UTC, and print relative localized text with PrettyTime. formatDateTime
 * reads its input through parseToEpochSeconds, so both accept the same format. Only
 * formatLocalizedDate uses the TranslationManager, whose locale string picks the PrettyTime
 * language.
 */
package app.ui;

import com.evrinex.data.translate.manager.TranslationManager;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Formatter for {@link java.util.Date} objects.
 */
public final class DateTimeFormatter {

    private final TranslationManager translationManager;

    DateTimeFormatter(TranslationManager translationManager) {
        this.translationManager = translationManager;
    }

    /**
     * Accepts a String, Long or Date as the target; any other type, or a string that fails to
     * parse, returns null. The span is target minus current, broken down greedily from DAYS down
     * to NANOSECONDS. For 90,061,000 ms the result is DAYS 1 and HOURS 1, then MINUTES 1, SECONDS
     * 1 and zero for the smaller units. A negative span gives negative parts, because each convert
     * call truncates toward zero.
     */
    public static Map<TimeUnit, Long> splitDurationToUnits(long currentDate, Object forwardDate) {
        Date current = new Date(currentDate);
        Date forward = null;
        if (forwardDate instanceof String) {
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            try {
                Date md = dateFormatGmt.parse((String) forwardDate);
                // The string carries no zone, so it is parsed as local time and then shifted by
                // the default zone's UTC offset taken at the current instant.
                int offsetFromUtc = TimeZone.getDefault().getOffset(current.getTime());
                md = new Date(md.getTime() + offsetFromUtc);
                forward = md;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (forwardDate instanceof Long) {
            forward = new Date((long) forwardDate);
        } else if (forwardDate instanceof Date) {
            forward = (Date) forwardDate;
        }

        if (forward != null) {
            long milliSeconds = forward.getTime() - current.getTime();

            // TimeUnit declares NANOSECONDS first and DAYS last, so reversing yields
            // largest-first, and the LinkedHashMap keeps that order for callers.
            List<TimeUnit> units = new ArrayList<>(EnumSet.allOf(TimeUnit.class));
            Collections.reverse(units);

            Map<TimeUnit, Long> result = new LinkedHashMap<>();
            long milliSecondsRest = milliSeconds;
            for (TimeUnit unit : units) {
                long diff = unit.convert(milliSecondsRest, TimeUnit.MILLISECONDS);
                long diffInMilliSeconds = unit.toMillis(diff);
                milliSecondsRest = milliSecondsRest - diffInMilliSeconds;
                result.put(unit, diff);
            }
            return result;
        }
        return null;
    }

    /**
     * Formats the instant in UTC with a numeric offset, so the output always ends in "+0000".
     */
    public static String formatIsoTimestamp(long currentDate) {
        Date current = new Date(currentDate);
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault());
        dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        shortDateFormat.format(current);
        return dateFormatGmt.format(current);
    }

    /**
     * Round-trips through epoch seconds and prints in UTC without seconds; input that cannot be
     * parsed becomes 0 and prints as "1970-01-01 00:00".
     */
    public String formatDateTime(String serverDate) {
        long timeStamp = parseToEpochSeconds(serverDate) * 1000; // timeStamp in milliseconds
        Date date = new Date(timeStamp);
        SimpleDateFormat jdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        jdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        return jdf.format(date);
    }

    /**
     * Expects an RFC 822 offset such as "+0000" after the seconds; milliseconds are dropped by the
     * division, and a ParseException yields 0.
     */
    public long parseToEpochSeconds(String serverDate) {
        try {
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
                    Locale.getDefault());
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormatGmt.parse(serverDate).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public CharSequence formatLocalizedDate(long epochSeconds) {
        String locale = translationManager.getLocale();
        PrettyTime formatter = new PrettyTime(new Locale(locale));
        // The argument is in seconds, so it is scaled by 1000L (long arithmetic) to milliseconds,
        // and PrettyTime phrases it relative to now.
        return formatter.format(new Date(epochSeconds * 1000L));
    }

}
