/*
 * Plain data object of public fields that WeAppProtocolManager.parse builds from JSON. Parse
 * treats a result without a view as no page at all.
 */
package com.taobao.weapp.protocol;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.dataobject.WeAppFormDO;

import java.util.Map;

/**
 * A page description: its name, the root component (view), the page's data, its forms by id, the
 * values reported with the page visit (utParam: name to data pool key), and component definitions
 * the page refers to.
 */
public class WeAppProtocol {
    public String page;
    /**
     * Must be non-null, or WeAppProtocolManager.parse rejects the whole description.
     */
    public WeAppComponentDO view;
    public Map<String, Object> data;
    public Map<String, WeAppFormDO> forms;
    public Map<String, Object> utParam;
    public Map<String, WeAppComponentDO> innerRefs;
    public Map<String, WeAppComponentDO> publicRefs;
}
