/*
 * One place in a tree: areas holds the places below it, and city tells a city from a province.
 */
package com.taobao.tao.sku.uimodel;

import java.util.List;

/**
 * A province (with its cities in areas) or a city the item is sold to.
 */
public class AreaItemVO {
    public String cityId;
    public String name;
    public boolean city;
    public List<AreaItemVO> areas;
}
