/*
 * Holds two base URLs, each ending in "?" for appending query parameters; the fields are not
 * final, so any code can reassign them.
 */
package com.taobao.business.common;

public class Constants {
    public static String Api3BaseUrl = "http://api.m.taobao.com/rest/api3.do?";
    public static String Api2BaseUrl = "http://api.m.taobao.com/rest/api2.do?";
}
