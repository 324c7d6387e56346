// Stand-in for the outside http-dns library's NetworkType (only the values the app's code names):
// the connection the device is on, as the dns cache sees it.
package com.spdu.httpdns;

public enum NetworkType {
    HTTPDNS_NOTCONNECT,
    HTTPDNS_WIFI,
    HTTPDNS_MOBILE,
    HTTPDNS_CONNECTNOTYPE
}
