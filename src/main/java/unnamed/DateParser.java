/*
 * Parses HTTP date header values by trying three patterns in turn, always in US English and GMT. A
 * pattern counts only when it consumes the whole trimmed text; otherwise the next one is tried.
 * Each call makes its own formatters, so calls share no state.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of HTTP header fields (Date, Expires, Last-Modified): the RFC 1123 form
 * "Sun, 06 Nov 1994 08:49:37 GMT", and the older RFC 850 and asctime forms; null for anything else.
 */
public class DateParser {

    /**
     * Order matters: RFC 1123 first, then RFC 850 with a two-digit year, then asctime.
     */
    private static final String[] FORMATS = {
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            "EEEE, dd-MMM-yy HH:mm:ss zzz",
            "EEE MMM d HH:mm:ss yyyy",
    };

    public static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        for (String format : FORMATS) {
            // A new formatter per try, because SimpleDateFormat holds mutable parse state.
            SimpleDateFormat f = new SimpleDateFormat(format, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            ParsePosition pos = new ParsePosition(0);
            // The ParsePosition form returns null instead of throwing when the text does not fit.
            Date date = f.parse(value.trim(), pos);
            // Rejects partial matches, where the pattern fit only a prefix and text was left over.
            if (date != null && pos.getIndex() == value.trim().length()) {
                return date;
            }
        }
        return null;
    }
}
