/*
 * Parses the request's header fields once, in the constructor, into flags and values.
 * setIfModifiedSince and setIfNoneMatch then replace validators in both the parsed state and the
 * header list. Cache-Control directives arrive through HeaderParser's callback, which writes the
 * fields directly, and -1 marks a limit that was not sent.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The cache-related headers of an HTTP request, as CachedResponse weighs them: Cache-Control
 * (no-cache, max-age, max-stale, min-fresh), Pragma, Authorization, and the validators
 * (If-Modified-Since, If-None-Match) that make it conditional. The validators CachedResponse sets
 * are added to the request's header fields.
 */
public final class CacheRequest2 {

    private final ResponseHeaders headers;

    private boolean noCache;
    private int maxAgeSeconds = -1;
    private int maxStaleSeconds = -1;
    private int minFreshSeconds = -1;
    private String pragma = "";
    private boolean hasAuthorization;
    private Date ifModifiedSince;
    private String ifNoneMatch;

    public CacheRequest2(ResponseHeaders headers) {
        this.headers = headers;

        HeaderParser.ParameterHandler handler = new HeaderParser.ParameterHandler() {
            // Directive names match ignoring case; directives not listed here, such as no-store,
            // are ignored.
            @Override public void handle(String name, String parameter) {
                if (name.equalsIgnoreCase("no-cache")) {
                    noCache = true;
                } else if (name.equalsIgnoreCase("max-age")) {
                    maxAgeSeconds = HeaderParser.parseDeltaSeconds(parameter);
                } else if (name.equalsIgnoreCase("max-stale")) {
                    // "max-stale" without a value accepts any staleness.
                    maxStaleSeconds = parameter == null ? Integer.MAX_VALUE : HeaderParser.parseDeltaSeconds(parameter);
                } else if (name.equalsIgnoreCase("min-fresh")) {
                    minFreshSeconds = HeaderParser.parseDeltaSeconds(parameter);
                }
            }
        };

        for (int i = 0; i < headers.size(); i++) {
            String fieldName = headers.name(i);
            String value = headers.value(i);
            if ("Cache-Control".equalsIgnoreCase(fieldName)) {
                HeaderParser.parseParameters(value, handler);
            } else if ("Pragma".equalsIgnoreCase(fieldName)) {
                pragma = value;
                if (value.equalsIgnoreCase("no-cache")) {
                    noCache = true;
                }
            } else if ("Authorization".equalsIgnoreCase(fieldName)) {
                // Only the presence of Authorization matters; its value is not kept.
                hasAuthorization = true;
            } else if ("If-Modified-Since".equalsIgnoreCase(fieldName)) {
                ifModifiedSince = DateParser.parseDate(value);
            } else if ("If-None-Match".equalsIgnoreCase(fieldName)) {
                ifNoneMatch = value;
            }
        }
    }

    public boolean isNoCache() {
        return noCache;
    }

    public int getMaxAgeSeconds() {
        return maxAgeSeconds;
    }

    public int getMaxStaleSeconds() {
        return maxStaleSeconds;
    }

    public int getMinFreshSeconds() {
        return minFreshSeconds;
    }

    /** The Pragma field as sent ("" when there is none). */
    public String getPragma() {
        return pragma;
    }

    public boolean isAuthorization() {
        return hasAuthorization;
    }

    public boolean isConditional() {
        // Either validator makes the request conditional; for example, a request carrying only
        // If-None-Match answers true.
        return ifModifiedSince != null || ifNoneMatch != null;
    }

    public void setIfModifiedSince(Date date) {
        // The earlier field is removed before adding, so the list does not carry both the old and
        // the new validator.
        if (ifModifiedSince != null) {
            headers.remove("If-Modified-Since");
        }
        // A new formatter on each call, with English names and the GMT zone regardless of the
        // device locale, as HTTP dates require.
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        headers.add("If-Modified-Since", f.format(date));
        // The parsed value is updated with the header, keeping isConditional in step with the
        // list.
        ifModifiedSince = date;
    }

    public void setIfNoneMatch(String etag) {
        if (ifNoneMatch != null) {
            headers.remove("If-None-Match");
        }
        // The tag is added exactly as given; any quoting is up to the caller.
        headers.add("If-None-Match", etag);
        ifNoneMatch = etag;
    }
}
