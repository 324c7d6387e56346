/*
 * Holds the API name and version a detail call goes to; AsynApiTask.call copies both into the Mtop
 * request.
 */
package com.taobao.tao.detail.biz.api5.common;

import com.taobao.detail.domain.base.Unit;

/**
 * Names the gateway API a detail call goes to. Made without arguments it is the item detail API;
 * made from a Unit of the detail result it is the API that unit names (name the API, value its
 * version).
 */
public class ApiRequest {
    public static final String DETAIL_API_NAME = "mtop.detail.item.get";
    public static final String DETAIL_API_VERSION = "5.0";

    public String apiName;
    public String version;

    public ApiRequest() {
        this.apiName = DETAIL_API_NAME;
        this.version = DETAIL_API_VERSION;
    }

    public ApiRequest(Unit unit, String version) {
        this.apiName = unit != null ? unit.name : null;
        // The version is chosen in order: the argument, then the unit's value, then "1.0".
        // Example: unit value "2.0" with a null argument gives "2.0"; a null unit and a null
        // argument give apiName null and version "1.0".
        if (version != null) {
            this.version = version;
        } else {
            this.version = unit != null && unit.value != null ? unit.value : "1.0";
        }
    }
}
