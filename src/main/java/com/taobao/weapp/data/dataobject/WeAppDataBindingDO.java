/*
 * Keys are names from the page description; values are parsed JSON.
 */
package com.taobao.weapp.data.dataobject;

import java.util.HashMap;

/**
 * Data binding of a component: names such as value, apiName, dataSource, param mapped to literals or
 * data pool keys ("$...").
 */
public class WeAppDataBindingDO extends HashMap<String, Object> {

    /** The value under key as text, or null. */
    public String getString(String key) {
        // Any value is given as its toString, e.g. the number 3 gives "3".
        Object v = get(key);
        return v == null ? null : v.toString();
    }
}
