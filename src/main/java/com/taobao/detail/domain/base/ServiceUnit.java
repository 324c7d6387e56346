/*
 * Holds one selectable service option with a price, a service id and a group-level uniqId, plus
 * selected, free and multi flags. Copies come from cloneServiceUnit, which clone delegates to; the
 * copy is shallow, so it shares the same price string.
 */
package com.taobao.detail.domain.base;

import java.io.Serializable;

/**
 * 服务信息
 * 
 */
public class ServiceUnit implements Serializable, Cloneable {

    /**
     * 针对不是同一个服务，但是属于同一个分组而使用 default: 0
     */
    private long uniqId = 0;

    /**
     * 服务是否被选中 default: false
     */
    private boolean selected;

    /**
     * 是否是免费服务 default: false
     */
    private boolean free;

    /**
     * 是否是同一组服务中多选，非独占式 default: false
     */
    private boolean multi;

    /**
     * 服务价格
     */
    private String price;

    /**
     * 服务ID
     */
    private long serId;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getSerId() {
        return serId;
    }

    public void setSerId(long serId) {
        this.serId = serId;
    }

    public long getUniqId() {
        return uniqId;
    }

    public void setUniqId(long uniqId) {
        this.uniqId = uniqId;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Never throws despite the declared exception, because cloneServiceUnit catches it and
        // returns null instead.
        return cloneServiceUnit();
    }

    /**
     * Uses Object.clone, which the Cloneable marker allows, and casts the result; null comes back
     * only if that call throws or yields something that is not a ServiceUnit.
     */
    public ServiceUnit cloneServiceUnit() {
        ServiceUnit cloneUnit = null;
        try {
            Object cloneObj = super.clone();
            if (cloneObj instanceof ServiceUnit) {
                cloneUnit = (ServiceUnit) cloneObj;
            }
        } catch (CloneNotSupportedException e) {

        }

        return cloneUnit;
    }
}
