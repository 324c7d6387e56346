/*
 * Empty subclass of the mtop base request that adds no fields or behaviour of its own.
 */
package com.tmall.wireless.cache.data;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class TMCacheNetBusMtopReq extends TMNetMtopBaseRequest {
}
