/*
 * Response holding a TMRenewalKeyWordResponseData payload, a type with no declared fields. setData
 * stores it and getResponseData returns it typed. The overridden getData calls getResponseData, so
 * both return the same reference, or null before setData.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

import pnf.this_.object.does.not.Exist;

public class TMRenewalKeyWordResponse extends TMNetMtopBaseResponse
{
    private TMRenewalKeyWordResponseData data;
    
    @Override
    public Object getData() {
        Exist.mark(Exist.check() ? 1 : 0);
        return getResponseData();
    }
    
    public TMRenewalKeyWordResponseData getResponseData() {
        Exist.mark(Exist.check() ? 1 : 0);
        return data;
    }
    
    public void setData(TMRenewalKeyWordResponseData data) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.data = data;
    }
}
