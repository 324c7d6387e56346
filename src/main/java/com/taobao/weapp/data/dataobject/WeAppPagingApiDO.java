/*
 * Keys are given as strings in the page description; values may be nested maps.
 */
package com.taobao.weapp.data.dataobject;

import java.util.HashMap;

/**
 * Paging API of a container: apiName, apiVersion, apiAlias, param, dataSource, onSuccess, onError.
 */
public class WeAppPagingApiDO extends HashMap<String, Object> {

    /** The value under key as text, or null. */
    public String getString(String key) {
        // Any value is given as its toString; null when the key is missing.
        Object v = get(key);
        return v == null ? null : v.toString();
    }
}
