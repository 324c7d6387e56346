/*
 * Corenet-gateway request that only hands its API name and version to the base request.
 */
package com.tmall.wireless.cache.data;

import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

public class TMCacheNetBusCorenetReq extends TMNetCorenetBaseRequest {
    public TMCacheNetBusCorenetReq(String apiName, String apiVersion) {
        super(apiName, apiVersion);
    }
}
