/*
 * Models a region as a name and an id with an optional list of sub-regions, forming a tree that
 * addSubArea grows one child at a time.
 */
package com.taobao.detail.domain.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装地区
 *
 */
public class Area implements Serializable {

    /**区域名称*/
    private String name;

    /**地区ID*/
    private String areaId;

    /**下级区域*/
    private List<Area> areas;

    public Area() {
    }

    public Area(String name, String areaId) {
        this.name = name;
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    /**
     * Creates the child list on the first add, so getAreas returns null until a sub-area is added
     * or a list is set; duplicates are not checked.
     */
    public void addSubArea(Area area) {
        if (getAreas() == null) {
            areas = new ArrayList<Area>();
        }
        areas.add(area);
    }
}
