/*
 * Serializable holder with public fields and no logic.
 */
package com.taobao.detail.domain.biz;

import com.taobao.detail.domain.base.ServiceUnit;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Paid and free services of an item: groups of service units for the item, or per SKU id.
 */
public class ServiceInfo implements Serializable {
    /**
     * The outer list holds groups and the inner list holds the units of one group; skuServiceUnit
     * keeps the same shape per SKU id.
     */
    public List<List<ServiceUnit>> serviceUnit;
    public Map<String, List<List<ServiceUnit>>> skuServiceUnit;
    /** Service id to its name. */
    public Map<Long, String> serIdMap;
    /** Unique id to an extra name appended to the service name. */
    public Map<Long, Object> unqIdMap;
    /**
     * Boxed, so null when absent stays distinct from false.
     */
    public Boolean groupMulti;
    public Boolean groupMustSelect;
}
