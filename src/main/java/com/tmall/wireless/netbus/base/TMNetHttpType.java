/*
 * POST is the default; corenet requests send the value's name.
 */
package com.tmall.wireless.netbus.base;

/**
 * The HTTP method a network-bus request is sent with.
 */
public enum TMNetHttpType {
    GET, POST
}
