/*
 * Splits a query on '&' and stores each decoded key and value as a Bundle string.
 */
package com.ali.user.mobile.utils;

import android.net.Uri;
import android.os.Bundle;

/**
 * Turns a URL query ("a=1&b=2") into a Bundle of strings; null for an empty query.
 */
public class BundleUtil {

    public static Bundle serialBundle(String query) {
        if (query == null || query.length() == 0) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // a=1&b=2 gives a to 1 and b to 2; a pair without '=', such as flag, gives flag to an
            // empty value; empty pairs from && are skipped, and a repeated key keeps its last
            // value.
            if (eq > 0) {
                bundle.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            } else if (pair.length() > 0) {
                bundle.putString(Uri.decode(pair), "");
            }
        }
        return bundle;
    }
}
