/*
 * The default styleBinding of every WeAppComponentDO starts as an empty instance.
 */
package com.taobao.weapp.data.dataobject;

import java.util.HashMap;

/**
 * Style binding of a component: style names (width, fontSize, textColor, ...) mapped to literals or
 * data pool keys ("$...").
 */
public class WeAppStyleBindingDO extends HashMap<String, Object> {

    /** The value under key as text, or null. */
    public String getString(String key) {
        // Any value is given as its toString; null when the key is missing.
        Object v = get(key);
        return v == null ? null : v.toString();
    }
}
