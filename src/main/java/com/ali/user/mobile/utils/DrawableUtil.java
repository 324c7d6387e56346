/*
 * Opens an HTTP connection to the URL with 10-second connect and read limits and decodes the body
 * into a Drawable; any failure yields null.
 */
package com.ali.user.mobile.utils;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image (the check code picture) from a URL; null when it cannot be had.
 */
public class DrawableUtil {

    public static Drawable getDrawableFromUrl(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The calling thread blocks for up to each of these limits.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                // The stream is closed even if decoding fails, and the outer finally disconnects
                // on every path.
                return Drawable.createFromStream(in, "checkcode");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
