/*
 * Config-fetch result: the data payload, a message code and text, and a success flag that starts
 * true unless parsing sets it false.
 */
package com.tmall.wireless.common.configcenter.network;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

public class TMFetchConfigResponseRuslt extends TMNetMtopBaseResponse {
    public TMFetchConfigResponseData data;
    public String msgCode;
    public String msgInfo;
    public boolean success;

    public TMFetchConfigResponseRuslt() {
        this.success = true;
    }
}
