/*
 * Fixes the gateway to MTOP for every subclass; the other transport settings keep the inherited
 * defaults, POST and callbacks on the UI thread.
 */
package com.tmall.wireless.netbus.gate.mtop;

import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetGateType;

/**
 * Base of the network-bus requests that go through the API gateway. A subclass names the api in
 * its API_NAME / VERSION / NEED_ECODE / NEED_SESSION fields; its other fields are the parameters.
 */
public class TMNetMtopBaseRequest extends TMNetBaseRequest {
    public TMNetMtopBaseRequest() {
        super(TMNetGateType.MTOP);
    }
}
