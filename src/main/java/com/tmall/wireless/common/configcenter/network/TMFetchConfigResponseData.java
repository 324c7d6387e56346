/*
 * Payload of a config fetch: client and data versions, an incremental flag, a polling interval,
 * the platform and the list of modules.
 */
package com.tmall.wireless.common.configcenter.network;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.ArrayList;
import java.util.List;

public class TMFetchConfigResponseData implements ITMBaseOutDo {
    public String clientVersion;
    public long dataVersion;
    public long interval;
    public boolean incremental;
    public List<TMFetchConfigResponseDataModule> moduleList;
    public String platform;

    public TMFetchConfigResponseData() {
        this.platform = null;
        this.clientVersion = null;
        this.dataVersion = 0;
        this.incremental = false;
        // The interval defaults to 30 when the response leaves it unset.
        this.interval = 30;
        // moduleList starts as an empty list, so readers can iterate it without a null check.
        this.moduleList = new ArrayList<>();
    }
}
