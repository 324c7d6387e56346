/*
 * Callers that read getData from a class that does not override it get null, so they need to check
 * for it.
 */
package com.tmall.wireless.netbus.gate.mtop;

import mtopsdk.mtop.domain.BaseOutDo;

/**
 * Base of the classes a gateway answer is parsed into; a subclass adds the typed data (and may
 * override getData to return it). Without an override there is no typed data.
 */
public class TMNetMtopBaseResponse extends BaseOutDo {
    @Override
    public Object getData() {
        return null;
    }
}
