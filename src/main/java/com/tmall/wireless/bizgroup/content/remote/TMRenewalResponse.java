/*
 * Wraps the renewal response: it narrows getData to the TMRenewalResponseData given to setData,
 * which is null until it is set.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

public class TMRenewalResponse extends TMNetMtopBaseResponse {

    private TMRenewalResponseData data;

    @Override
    public TMRenewalResponseData getData() {
        return data;
    }

    public void setData(TMRenewalResponseData data) {
        this.data = data;
    }
}
