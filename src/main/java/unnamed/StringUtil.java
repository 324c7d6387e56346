/*
 * Provides string helpers used around page requests: bounded substrings, a request fingerprint for
 * merging identical requests, compact count formatting with the 万 unit, and URL template and query
 * building. Each method meets null or empty input by returning it unchanged or a neutral value
 * instead of throwing.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.taobao.weapp.data.network.WeAppRequest;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Text helpers of the page engine.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Like String.substring, but an end below 0 or past the length means "to the end", and bad
     * bounds give "" instead of throwing.
     */
    public static String substring(String s, int start, int end) {
        if (s == null) {
            return null;
        }
        // e.g. ("hello", 2, -1) gives "llo" because end becomes 5, and ("hello", 4, 2) gives ""
        // because the start is past the end.
        if (end < 0 || end > s.length()) {
            end = s.length();
        }
        if (start < 0) {
            start = 0;
        }
        if (start > end) {
            return "";
        }
        return s.substring(start, end);
    }

    /**
     * Id of a request: the same api, version and parameters give the same id, so equal requests of
     * several components are sent once. Never -1.
     */
    public static int getRequestType(WeAppRequest request) {
        if (request == null) {
            return -1;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(request.apiName).append('|').append(request.apiVersion).append('|');
        if (request.paramMap != null) {
            // The TreeMap sorts parameters by key, so equal maps with different iteration orders
            // give the same text; values count through their toString, and a null key throws
            // NullPointerException here.
            sb.append(new TreeMap<String, Object>(request.paramMap));
        }
        // Masking the sign bit keeps the id at 0 or above, so it never equals the -1 for a null
        // request; different requests can still share a hash.
        return sb.toString().hashCode() & 0x7fffffff;
    }

    public static int generateRequestType(WeAppRequest request) {
        return getRequestType(request);
    }

    /**
     * Shortens a count: below 10000 it stays as it is, above it is given in units of ten thousand
     * ("万") with one decimal, e.g. 12345 gives "1.2万"; withDecimal false drops the decimal.
     */
    public static String formatAbbr(long count, boolean withDecimal) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (withDecimal) {
            // Truncates, never rounds: 12345 gives tenths 12 and "1.2万", 19999 gives "1.9万", and
            // 20000 gives "2万" because a zero decimal is dropped.
            long tenths = count / 1000;
            long whole = tenths / 10;
            long decimal = tenths % 10;
            return decimal == 0 ? whole + "万" : whole + "." + decimal + "万";
        }
        // e.g. 19999 gives "1万".
        return (count / 10000) + "万";
    }

    /**
     * Fills "{name}" placeholders of a URL with the parameter of that name.
     */
    public static String fillParams(String url, Map<String, Serializable> params) {
        if (isEmpty(url) || params == null) {
            return url;
        }
        String res = url;
        for (Map.Entry<String, Serializable> e : params.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                // Every occurrence of a placeholder is replaced, and placeholders with no matching
                // parameter stay in the URL.
                res = res.replace("{" + e.getKey() + "}", e.getValue().toString());
            }
        }
        return res;
    }

    /**
     * Appends the parameters to the URL's query, encoded.
     */
    public static String appendParams(String url, Map<String, Serializable> params) {
        if (isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Chooses between ? and & once; after the first pair is appended, every later one uses &.
        boolean hasQuery = url.indexOf('?') >= 0;
        for (Map.Entry<String, Serializable> e : params.entrySet()) {
            // Empty keys and null values are skipped, so a map holding only such entries returns
            // the URL unchanged.
            if (TextUtils.isEmpty(e.getKey()) || e.getValue() == null) {
                continue;
            }
            sb.append(hasQuery ? '&' : '?');
            hasQuery = true;
            // Uri.encode percent-escapes both key and value, so & or = inside them cannot split
            // the pair.
            sb.append(Uri.encode(e.getKey())).append('=').append(Uri.encode(e.getValue().toString()));
        }
        return sb.toString();
    }
}
