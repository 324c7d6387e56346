/*
 * Response wrapper whose only added field holds the parsed result object under data.
 */
package com.tmall.wireless.common.configcenter.network;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

public class TMFetchConfigResponse extends TMNetMtopBaseResponse {
    public TMFetchConfigResponseRuslt data;
}
