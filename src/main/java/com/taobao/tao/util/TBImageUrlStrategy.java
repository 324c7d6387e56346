/*
 * Singleton reached through a(). Its a(url, size, cut, type) returns url unchanged for any size,
 * cut or type, null included.
 */
package com.taobao.tao.util;

/**
 * Decides the url to load a picture from for a wanted size. This build has no picture sizes on
 * its servers, so the url is kept as given.
 */
public class TBImageUrlStrategy {
    private static final TBImageUrlStrategy INSTANCE = new TBImageUrlStrategy();

    /** How a picture is cut to the wanted size. */
    public enum a_2 {
        a, b
    }

    public static TBImageUrlStrategy a() {
        return INSTANCE;
    }

    public String a(String url, int size, a_2 cut, int type) {
        // For example, a("x.jpg", 200, a_2.a, 0) gives "x.jpg".
        return url;
    }
}
