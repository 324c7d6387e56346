/*
 * Set by each request's constructor and readable through getGateType.
 */
package com.tmall.wireless.netbus.base;

/**
 * The gateway a network-bus request goes through: the API gateway (mtop) or the older corenet
 * HTTP API.
 */
public enum TMNetGateType {
    MTOP, CORENET
}
