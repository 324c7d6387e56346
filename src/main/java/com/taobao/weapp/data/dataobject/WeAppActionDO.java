/*
 * Listed by an event and run in that event's order when it fires.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;
import java.util.Map;

/**
 * One action: its type (openURL, sendRequest, submitForm, ...) and its parameters.
 */
public class WeAppActionDO implements Serializable {
    public String type;
    public Map<String, Serializable> param;

    @Override
    public String toString() {
        // Text form for logs, e.g. "openURL {url=...}".
        return type + " " + param;
    }
}
