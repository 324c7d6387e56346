/*
 * Adds the learned server offset to the device clock to give server time, and parses plain date or
 * date-time text.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time as the server sees it: the device clock plus the difference that ServerTimeManager learns
 * from the server (timestampDiff, server minus device, in milliseconds; 0 until known).
 */
public class DateUtils {

    /**
     * Example: with a diff of 1500, a device time of 10000 ms reads as 11000 + 500 = 11500 ms.
     */
    public static volatile long timestampDiff = 0;

    /** Server time in milliseconds. */
    public static long currentTimeMillis() {
        return System.currentTimeMillis() + timestampDiff;
    }

    public static long getCurrentTime() {
        return currentTimeMillis();
    }

    public static long getTimestamp() {
        return currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" (or just "yyyy-MM-dd") to a date; null when it is neither. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        // Tried in this order; a text that fails the longer pattern falls to the date-only one.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                // Non-lenient, so out-of-range fields such as month 13 throw instead of rolling
                // over into the next year.
                f.setLenient(false);
                // parse(String) needs only a prefix to match, so with the date-only pattern any
                // text after the date is ignored.
                return f.parse(text.trim());
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return null;
    }
}
