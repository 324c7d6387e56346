/*
 * Edits URL strings. appendTtid inserts a ttid parameter when none exists, addQueryParam and
 * removeQueryParam rebuild a URL from its UTF-8 query pairs, and unescapeHtml replaces a fixed set
 * of HTML entities. The query methods return the input unchanged when an argument is empty or
 * parsing throws, and appendTtid returns its input on any exception.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class UrlUtils {

    /**
     * Returns the index just past the '&' or '?' before "ttid=", or -1 for an empty string or no
     * match. A leading "ttid=" with neither separator is not found.
     */
    private static int indexOfTtid(String str) {
        int length = -1;
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("&ttid=")) {
                length = str.indexOf("&ttid=") + 1;
            } else if (str.contains("?ttid=")) {
                length = str.indexOf("?ttid=") + 1;
            }
        }
        return length;
    }

    public static String appendTtid(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                int ttidIndex = indexOfTtid(url);
                // A match always yields at least 1, because a separator comes before it, so <= 0
                // means no ttid; the value is AppConfig3.userAgent.
                if (ttidIndex <= 0) {
                    String ttidSub = String.format("ttid=%s", AppConfig3.userAgent);
                    int pos = url.indexOf("?");
                    // ttid goes first in an existing query: "a?x=1" becomes "a?ttid=V&x=1", and
                    // "a?" becomes "a?ttid=V&". A '?' at index 0 fails pos > 0 and falls through
                    // to the fragment branch.
                    if (pos > 0) {
                        String prifix = (String) url.subSequence(0, pos + 1);
                        String suffix = (String) url.subSequence(pos + 1, url.length());
                        suffix = ttidSub + "&" + suffix;
                        url = prifix + suffix;
                    } else {
                        // Without a query, ttid goes before the fragment, so "a#f" becomes
                        // "a?ttid=V#f"; with neither, "a" becomes "a?ttid=V".
                        int posForFrag = url.indexOf("#");
                        if (posForFrag > 0) {
                            String prifix = (String) url.subSequence(0, posForFrag);
                            String suffix = (String) url.subSequence(posForFrag, url.length());
                            suffix = "?" + ttidSub + suffix;
                            url = prifix + suffix;
                        } else {
                            url = url + "?" + ttidSub;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * The new pair goes after the parsed ones, on a copy of the parsed list, and an existing pair
     * with the same name is kept, so duplicates can result.
     */
    public static String addQueryParam(String originUrl, String queryName, String queryValue){
        String result = originUrl;
        if (!TextUtils.isEmpty(originUrl) &&
                !TextUtils.isEmpty(queryName) &&
                !TextUtils.isEmpty(queryValue)) {
            try {
                URI orignalUri = new URI(originUrl);
                List<NameValuePair> querys = URLEncodedUtils.parse(orignalUri, "UTF-8");
                if (querys != null) {
                    List<NameValuePair> aquerys = new ArrayList<NameValuePair>(querys);
                    if (aquerys != null) {
                        NameValuePair item = new BasicNameValuePair(queryName, queryValue);
                        if (item != null) {
                            aquerys.add(item);
                            result = URLEncodedUtils.format(aquerys, "UTF-8");
                            if (TextUtils.isEmpty(result)) {
                                // An empty query is passed as null so no bare '?' remains. Only
                                // the scheme, host, port, path and fragment are taken from the
                                // original URI.
                                result = URIUtils.createURI(orignalUri.getScheme(), orignalUri.getHost(), orignalUri.getPort(), orignalUri.getPath(), null, orignalUri.getFragment()).toString();
                            } else {
                                result = URIUtils.createURI(orignalUri.getScheme(), orignalUri.getHost(), orignalUri.getPort(), orignalUri.getPath(), result, orignalUri.getFragment()).toString();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Removes only the first pair whose name matches exactly, and later duplicates stay. If no
     * pair matches, the original string is returned without being rebuilt.
     */
    public static String removeQueryParam(String originUrl, String queryName){
        String result = originUrl;
        if (!TextUtils.isEmpty(originUrl) &&
                !TextUtils.isEmpty(queryName)) {
            try {
                URI orignalUri = new URI(originUrl);
                List<NameValuePair> querys = URLEncodedUtils.parse(orignalUri, "UTF-8");
                if(querys != null && querys.size()>0) {
                    NameValuePair findItem = null;
                    for (NameValuePair item : querys) {
                        if (item.getName().equals(queryName)) {
                            findItem = item;
                            break;
                        }
                    }
                    if (findItem != null) {
                        querys.remove(findItem);
                        result = URLEncodedUtils.format(querys, "UTF-8");
                        if (TextUtils.isEmpty(result)) {
                            result = URIUtils.createURI(orignalUri.getScheme(), orignalUri.getHost(), orignalUri.getPort(), orignalUri.getPath(), null, orignalUri.getFragment()).toString();
                        } else {
                            result = URIUtils.createURI(orignalUri.getScheme(), orignalUri.getHost(), orignalUri.getPort(), orignalUri.getPath(), result, orignalUri.getFragment()).toString();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;

    }

    public static String unescapeHtml(String content) {
        if (content == null) {
            return null;
        }

        // The replacements run in order, so "&amp;lt;" becomes "&lt;" and then "<". A double
        // &nbsp; becomes a tab before single ones become spaces.
        return content.replaceAll("&amp;", "&").replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">").replaceAll("&nbsp;&nbsp;", "\t")
                .replaceAll("&nbsp;", " ").replaceAll("&quot;", "\"")
                .replaceAll("&deg;", "°").replaceAll("&mdash;", "—");
    }
}
