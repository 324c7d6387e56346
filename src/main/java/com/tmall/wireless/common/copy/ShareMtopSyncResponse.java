/*
 * Holds both values, set once in the constructor and only read back afterwards; the map is stored
 * as given and not copied, so the caller and this object share it.
 */
package com.tmall.wireless.common.copy;

import java.util.Map;

/**
 * Result of a synchronous gateway call made for a copied link's preview: the gateway's return
 * code ("SUCCESS" when the call worked) and the fields of its data object.
 */
public class ShareMtopSyncResponse {

    private final String errorCode;
    private final Map<String, Object> data;

    public ShareMtopSyncResponse(String errorCode, Map<String, Object> data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
