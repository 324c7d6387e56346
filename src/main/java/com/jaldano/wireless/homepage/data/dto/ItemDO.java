/*
 * Holds one page of PoiItemPO beans plus a nextUrl string, and both start as null. The setter
 * stores the list reference as given and the getter returns that same reference.
 */
package com.jaldano.wireless.homepage.data.dto;

import java.io.Serializable;
import java.util.List;

public class ItemDO implements Serializable {

    private static final long serialVersionUID = 2371948888752521778L;
    private List<PoiItemPO> beans;
    private String nextUrl;

    public List<PoiItemPO> getBeans() {
        return beans;
    }

    public void setBeans(List<PoiItemPO> beans) {
        this.beans = beans;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public String toString() {
        return "ItemDO{" +
                "beans=" + beans +
                ", nextUrl='" + nextUrl + '\'' +
                '}';
    }
}
