/*
 * Groups two nested enums listing renewal item kinds and renewal data kinds.
 */
package com.tmall.wireless.bizgroup.utils;

public class TMRenewalConstant {

    public static enum TMRenewalItemType {
        CARD,
        ALBUM,
        KEYWORD,
        CALENDER;

    }

    public static enum TMRenewalDataType {
        MAIN,
        TAG,
        BRAND;

    }

}
