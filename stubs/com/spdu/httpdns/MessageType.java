// Stand-in for the outside http-dns library's MessageType (only the values the app's code names):
// what a DnsEvent reports.
package com.spdu.httpdns;

public enum MessageType {
    RESLOVERROR
}
