/*
 * Intent extra key and request and result codes for the web screen.
 */
package com.ali.user.mobile.webview;

public class WebConstant {

    public static final String WEBURL = "UrlKey";
    public static final int OPEN_WEB_REQCODE = 0x101;
    public static final int OPEN_WEB_RESCODE = 0x102;
}
