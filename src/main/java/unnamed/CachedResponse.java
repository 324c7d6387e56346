/*
 * Parses a cached HTTP response's header list into cache-control, date, validator and transport
 * fields, then decides whether a request is served from the cache, sent to the network, or sent as
 * a conditional request. chooseSource works out the entry's age from the recorded send and receive
 * times and its freshness lifetime from the header fields, then weighs them against the request's
 * own limits. When the entry is stale, chooseSource attaches If-Modified-Since and If-None-Match
 * to the request. After a conditional fetch, isNotModifiedBy and combineWith merge the stored
 * headers with the network's end-to-end headers into a new entry. setTimestamps writes the times
 * into the headers so that a later constructor call reads them back.
 */
package unnamed;

import android.taobao.httpresponsecache.compat.java.net.ResponseSource;
import android.taobao.util.TaoLog;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public final class CachedResponse {
    private final URI uri;
    private final ResponseHeaders headers;

    /* Cache-Control data. */
    private int maxAgeSeconds = -1;
    /**
     * -1 means no s-maxage directive was seen; it is read only by isCacheable, to let responses to
     * authorized requests be cached.
     */
    private int sMaxAgeSeconds = -1;
    private boolean noStore;

    /* Expiration-related data. */
    private Date servedDate;
    private Date expires;
    private Date lastModified;
    private String etag;

    /* Age, cache directives and Vary fields. */
    private int ageSeconds = -1;
    private boolean isPublic;
    private boolean pragmaNoCache;
    private boolean mustRevalidate;
    /**
     * Starts as the immutable empty set and is swapped for a case-insensitive TreeSet on the first
     * Vary header, because adding to the empty set would throw.
     */
    private Set<String> varyFields = Collections.<String>emptySet();

    /* Transport-layer information about this response. */
    private String contentEncoding;
    private String transferEncoding;
    /**
     * Stays -1 when the header is absent or not a valid integer.
     */
    private int contentLength = -1;
    private String connection;

    /* Local timestamps of the request and the response. */
    private long sentRequestMillis;
    /**
     * Local clock times in milliseconds; they stay 0 unless a header or setTimestamps supplies
     * them, and computeApparentAge depends on both.
     */
    private long receivedResponseMillis;


    /** Creates a new cache entry and populates its fields from the response headers. */
    public CachedResponse(URI uri, ResponseHeaders headers) {
        this.uri = uri;
        this.headers = headers;

        // Receives each Cache-Control directive in turn; unknown directives are ignored, and
        // max-age and s-maxage values go through parseDeltaSeconds.
        HeaderParser.ParameterHandler handler = new HeaderParser.ParameterHandler() {
            @Override public void handle(String name, String parameter) {
                if (name.equalsIgnoreCase("no-cache")) {
                    pragmaNoCache = true;
                } else if (name.equalsIgnoreCase("no-store")) {
                    noStore = true;
                } else if (name.equalsIgnoreCase("max-age")) {
                    maxAgeSeconds = HeaderParser.parseDeltaSeconds(parameter);
                } else if (name.equalsIgnoreCase("s-maxage")) {
                    sMaxAgeSeconds = HeaderParser.parseDeltaSeconds(parameter);
                } else if (name.equalsIgnoreCase("public")) {
                    isPublic = true;
                } else if (name.equalsIgnoreCase("must-revalidate")) {
                    mustRevalidate = true;
                }
            }
        };

        // Headers are scanned in order, so a later single-valued header overwrites an earlier one,
        // while Vary values and Cache-Control directives from several headers accumulate.
        for (int i = 0; i < headers.size(); i++) {
            String fieldName = headers.name(i);
            String value = headers.value(i);
            if ("Cache-Control".equalsIgnoreCase(fieldName)) {
                HeaderParser.parseParameters(value, handler);
            } else if ("Date".equalsIgnoreCase(fieldName)) {
                servedDate = DateParser.parseDate(value);
            } else if ("Expires".equalsIgnoreCase(fieldName)) {
                expires = DateParser.parseDate(value);
            } else if ("Last-Modified".equalsIgnoreCase(fieldName)) {
                lastModified = DateParser.parseDate(value);
            } else if ("ETag".equalsIgnoreCase(fieldName)) {
                etag = value;
            } else if ("Pragma".equalsIgnoreCase(fieldName)) {
                if (value.equalsIgnoreCase("no-cache")) {
                    pragmaNoCache = true;
                }
            } else if ("Age".equalsIgnoreCase(fieldName)) {
                ageSeconds = HeaderParser.parseDeltaSeconds(value);
            } else if ("Vary".equalsIgnoreCase(fieldName)) {
                if (varyFields.isEmpty()) {
                    varyFields = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                }
                // For example, "Accept-Encoding, User-Agent" adds two trimmed names; names
                // differing only in case collapse into one entry because of
                // CASE_INSENSITIVE_ORDER.
                for (String varyField : value.split(",")) {
                    varyFields.add(varyField.trim());
                }
            } else if ("Content-Encoding".equalsIgnoreCase(fieldName)) {
                contentEncoding = value;
            } else if ("Transfer-Encoding".equalsIgnoreCase(fieldName)) {
                transferEncoding = value;
            } else if ("Content-Length".equalsIgnoreCase(fieldName)) {
                // A malformed value is ignored and leaves contentLength at its previous value.
                try {
                    contentLength = Integer.parseInt(value);
                } catch (NumberFormatException ignored) {
                }
            } else if ("Connection".equalsIgnoreCase(fieldName)) {
                connection = value;
            } else if ("X-Android-Sent-Millis".equalsIgnoreCase(fieldName)) {
                // Unlike Content-Length, a non-numeric value here is not caught and the
                // NumberFormatException escapes the constructor.
                sentRequestMillis = Long.parseLong(value);
            } else if ("X-Android-Received-Millis".equalsIgnoreCase(fieldName)) {
                receivedResponseMillis = Long.parseLong(value);
            }
        }
    }

    public boolean isGzip() {
        return "gzip".equalsIgnoreCase(contentEncoding);
    }

    /**
     * Clears the content encoding and removes the Content-Encoding header.
     */
    public void removeContentEncoding() {
        contentEncoding = null;
        // Clearing the field and the header together keeps isGzip and any entry rebuilt from these
        // headers consistent.
        headers.remove("Content-Encoding");
    }

    public boolean isChunked() {
        return "chunked".equalsIgnoreCase(transferEncoding);
    }

    public boolean isConnectionClose() {
        return "close".equalsIgnoreCase(connection);
    }

    public ResponseHeaders getHeaders() {
        return headers;
    }

    public int getContentLength() {
        return contentLength;
    }

    public void setTimestamps(long sentRequestMillis, long receivedResponseMillis) {
        this.sentRequestMillis = sentRequestMillis;
        // Both times are written as headers so that a CachedResponse built from these headers
        // later gets them back in its constructor.
        headers.add("X-Android-Sent-Millis",
                Long.toString(sentRequestMillis));
        this.receivedResponseMillis = receivedResponseMillis;

        TaoLog.Logd("timestamp", "set receivedResponseMillis:" + String.valueOf(receivedResponseMillis));
        headers.add("X-Android-Received-Millis",
                Long.toString(receivedResponseMillis));
    }

    /**
     * Returns the current age of the response, in milliseconds.
     */
    private long computeApparentAge(long nowMillis) {
        // Age is the larger of (receive time minus Date) and the Age header, plus the round trip
        // and the time held since receipt. Example: Date 1,000,000, sent 1,001,500, received
        // 1,002,000, Age 5 s, now 1,010,000 gives max(2,000, 5,000) + 500 + 8,000 = 13,500 ms.
        long apparentReceivedAge = 0;
        if (servedDate != null) {
            apparentReceivedAge = Math.max(0, receivedResponseMillis
                    - servedDate.getTime());
        }
        // -1 means the response had no Age header.
        if (ageSeconds != -1) {
            apparentReceivedAge = Math.max(apparentReceivedAge,
                    TimeUnit.SECONDS.toMillis(ageSeconds));
        }

        long responseDuration = receivedResponseMillis - sentRequestMillis;
        long residentDuration = nowMillis - receivedResponseMillis;

        TaoLog.Logd("timestamp", "receivedAge:" + String.valueOf(apparentReceivedAge) + "|responseDuration:" + String.valueOf(responseDuration) + "|residentDuration:" + String.valueOf(residentDuration) + "|receivedResponseMillis:" + String.valueOf(receivedResponseMillis));

        return apparentReceivedAge + responseDuration + residentDuration;
    }

    /**
     * Returns the number of milliseconds that the response was fresh starting
     * from the time it was received.
     */
    private long computeFreshnessLifetime() {
        // Precedence is max-age, then Expires, then the Last-Modified heuristic; when none applies
        // the lifetime is 0, so the entry is immediately stale.
        if (maxAgeSeconds != -1) {
            return TimeUnit.SECONDS.toMillis(maxAgeSeconds);
        } else if (expires != null) {
            // Without a Date header, the local receive time is used as the served time.
            long servedMillis = servedDate != null
                    ? servedDate.getTime()
                    : receivedResponseMillis;
            long delta = expires.getTime() - servedMillis;
            // An Expires value at or before the served time yields 0, never a negative lifetime.
            return delta > 0 ? delta : 0;
        } else if (lastModified != null
                && uri.getRawQuery() == null) {
            /*
             * The max age defaults to 10% of the document's age at the time
             * it was served. Default expiration dates aren't used for URIs
             * containing a query.
             */
            long servedMillis = servedDate != null
                    ? servedDate.getTime()
                    : sentRequestMillis;
            // Example: served 1,000,000 ms after the last modification gives a lifetime of 100,000
            // ms.
            long delta = servedMillis - lastModified.getTime();
            return delta > 0 ? (delta / 10) : 0;
        }
        return 0;
    }

    /**
     * chooseSource uses this to add the 113 heuristic-expiration warning.
     */
    private boolean hasNoExplicitExpiration() {
        return maxAgeSeconds == -1 && expires == null;
    }

    public boolean isCacheable(CacheRequest2 request) {
        int responseCode = headers.responseCode();
        // Only 200, 203, 300, 301 and 410 qualify. An authorized request needs public,
        // must-revalidate or s-maxage on the response, and every cacheable response must carry an
        // explicit max-age and no no-store.
        return (responseCode == HttpURLConnection.HTTP_OK
                || responseCode == HttpURLConnection.HTTP_NOT_AUTHORITATIVE
                || responseCode == HttpURLConnection.HTTP_MULT_CHOICE
                || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_GONE)
                && (!request.isAuthorization() || isPublic || mustRevalidate
                || sMaxAgeSeconds != -1) && maxAgeSeconds != -1 && !noStore;
    }

    public boolean isAlwaysUseCache(CacheRequest2 request) {
        // The comparison is case-sensitive; a match makes chooseSource return CACHE with no
        // freshness check.
        return request.getPragma().equals("alwaysUseCache");
    }

    public ResponseSource chooseSource(long nowMillis, CacheRequest2 request) {
        // The checks run in this order: uncacheable, then request no-cache or already conditional,
        // then alwaysUseCache, and only then freshness.
        if (!isCacheable(request)) {
            return ResponseSource.NETWORK;
        }

        if (request.isNoCache() || request.isConditional()) {
            return ResponseSource.NETWORK;
        }

        if (isAlwaysUseCache(request)) {
            return ResponseSource.CACHE;
        }

        long ageMillis = computeApparentAge(nowMillis);
        long freshMillis = computeFreshnessLifetime();

        if (ageMillis <= 0) {
            // A non-positive computed age is replaced by the largest possible value.
            ageMillis = Long.MAX_VALUE;
        }

        // A request max-age can only shorten the lifetime, never extend it.
        if (request.getMaxAgeSeconds() != -1) {
            freshMillis = Math.min(freshMillis,
                    TimeUnit.SECONDS.toMillis(request.getMaxAgeSeconds()));
        }

        long minFreshMillis = 0;
        if (request.getMinFreshSeconds() != -1) {
            minFreshMillis = TimeUnit.SECONDS.toMillis(request.getMinFreshSeconds());
        }

        long maxStaleMillis = 0;
        // must-revalidate on the response cancels any max-stale tolerance the request asked for.
        if (!mustRevalidate && request.getMaxStaleSeconds() != -1) {
            maxStaleMillis = TimeUnit.SECONDS.toMillis(request.getMaxStaleSeconds());
        }

        // Example: lifetime 60,000, max-stale 30,000, min-fresh 0. Age 50,000 is served from the
        // cache with no warning. Age 70,000 is still under 90,000 and is served, but with the 110
        // stale warning because 70,000 >= 60,000.
        if (!pragmaNoCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
            if (ageMillis + minFreshMillis >= freshMillis) {
                headers.add("Warning", "110 HttpURLConnection \"Response is stale\"");
            }
            // The 113 warning needs both an age over 24 hours and a lifetime that came from
            // neither max-age nor Expires.
            if (ageMillis > android.taobao.httpresponsecache.compat.java.util.concurrent.TimeUnit.HOURS.toMillis(24L)
                    && hasNoExplicitExpiration()) {
                headers.add("Warning", "113 HttpURLConnection \"Heuristic expiration\"");
            }
            return ResponseSource.CACHE;
        }

        // Last-Modified is preferred as the validator date, with the Date header used only when it
        // is absent.
        if (lastModified != null) {
            request.setIfModifiedSince(lastModified);
        } else if (servedDate != null) {
            request.setIfModifiedSince(servedDate);
        }

        if (etag != null) {
            request.setIfNoneMatch(etag);
        }

        // CONDITIONAL_CACHE is returned only if the request now reports itself conditional, i.e. a
        // validator was attached above.
        return request.isConditional() ? ResponseSource.CONDITIONAL_CACHE : ResponseSource.NETWORK;
    }

    public boolean isNotModifiedBy(CachedResponse networkResponse) {
        // Either a 304 status or a network Last-Modified strictly older than the stored one counts
        // as not modified.
        return networkResponse.headers.responseCode() == HttpURLConnection.HTTP_NOT_MODIFIED ||
                lastModified != null && networkResponse.lastModified != null
                        && networkResponse.lastModified.getTime() < lastModified.getTime();
    }

    /**
     * Keeps the stored status line and drops stored Warning headers whose value starts with 1.
     * Stored end-to-end headers are replaced when the network also sent them, stored hop-by-hop
     * headers are kept, and only the network's end-to-end headers are added. The result is
     * re-parsed into a fresh entry.
     */
    public CachedResponse combineWith(CachedResponse network) {
        ResponseHeaders result = new ResponseHeaders();
        result.setStatusLine(headers.getStatusLine());
        for (int i = 0; i < headers.size(); i++) {
            String fieldName = headers.name(i);
            String value = headers.value(i);
            if (fieldName.equals("Warning") && value.startsWith("1")) {
                continue; // drop 1xx warnings
            }
            if (!isEndToEndHeader(fieldName) || network.headers.get(fieldName) == null) {
                result.add(fieldName, value);
            }
        }

        for (int i = 0; i < network.headers.size(); i++) {
            String fieldName = network.headers.name(i);
            if (isEndToEndHeader(fieldName)) {
                result.add(fieldName, network.headers.value(i));
            }
        }

        return new CachedResponse(uri, result);
    }

    private static boolean isEndToEndHeader(String fieldName) {
        // Mres-Length is treated as hop-by-hop alongside the standard connection-level headers, so
        // combineWith never copies it from a network response.
        return !fieldName.equalsIgnoreCase("Connection")
                && !fieldName.equalsIgnoreCase("Keep-Alive")
                && !fieldName.equalsIgnoreCase("Proxy-Authenticate")
                && !fieldName.equalsIgnoreCase("Proxy-Authorization")
                && !fieldName.equalsIgnoreCase("TE")
                && !fieldName.equalsIgnoreCase("Trailers")
                && !fieldName.equalsIgnoreCase("Transfer-Encoding")
                && !fieldName.equalsIgnoreCase("Upgrade") && !fieldName.equalsIgnoreCase("Mres-Length");
    }
}
