/*
 * Fetch request for the config center's stable configuration, held in public fields. The
 * constructor sets the API name, version "1.0", no ecode and no session, and starts with data
 * version 0 and an empty client version.
 */
package com.tmall.wireless.common.configcenter.network;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class TMFetchConfigRequest extends TMNetMtopBaseRequest {
    public String API_NAME;
    public String VERSION;
    public String dataClientVersion;
    public long dataVersion;
    public boolean NEED_ECODE;
    public boolean NEED_SESSION;

    public TMFetchConfigRequest() {
        this.API_NAME = "com.tmall.yosemite.config.center.api.interfaces.ConfigCenterService.fetchStableConfig";
        this.VERSION = "1.0";
        this.NEED_ECODE = false;
        this.NEED_SESSION = false;
        this.dataVersion = 0;
        this.dataClientVersion = "";
    }
}
