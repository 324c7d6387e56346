/*
 * Carries the transport choices common to both gateways. The subclass constructor fixes the
 * gateway, while the method, custom domain and callback thread start as POST, none and the UI
 * thread and can be changed at any time.
 */
package com.tmall.wireless.netbus.base;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Base of the network-bus requests: which gateway, HTTP method, an optional custom domain and
 * whether the callback runs on the UI thread. Subclasses add the api fields (API_NAME, VERSION,
 * NEED_ECODE, NEED_SESSION) and the business parameters; the fields here are transient so they are
 * not sent as parameters.
 */
public abstract class TMNetBaseRequest implements IMTOPDataObject {
    private transient TMNetGateType gateType;
    /**
     * Stays POST unless setHttpType is called; null is accepted here, and corenet requests then
     * report POST.
     */
    private transient TMNetHttpType httpType = TMNetHttpType.POST;
    private transient String mCustomDomain;
    private transient boolean isCallbackNeedUiThread = true;

    protected TMNetBaseRequest(TMNetGateType gateType) {
        this.gateType = gateType;
    }

    public TMNetGateType getGateType() {
        return gateType;
    }

    public void setGateType(TMNetGateType gateType) {
        this.gateType = gateType;
    }

    public TMNetHttpType getHttpType() {
        return httpType;
    }

    public void setHttpType(TMNetHttpType httpType) {
        this.httpType = httpType;
    }

    public String getmCustomDomain() {
        return mCustomDomain;
    }

    public void setmCustomDomain(String customDomain) {
        this.mCustomDomain = customDomain;
    }

    public boolean getIsCallbackNeedUiThread() {
        return isCallbackNeedUiThread;
    }

    public void setIsCallbackNeedUiThread(boolean callbackNeedUiThread) {
        this.isCallbackNeedUiThread = callbackNeedUiThread;
    }
}
