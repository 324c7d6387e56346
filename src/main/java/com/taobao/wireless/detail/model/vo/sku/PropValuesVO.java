/*
 * A plain serializable holder with public fields and no logic; PropItemVO.values lists these.
 */
package com.taobao.wireless.detail.model.vo.sku;

import java.io.Serializable;

/**
 * One value of a SKU property: its name, its id "pid:vid", its picture and whether it is chosen.
 */
public class PropValuesVO implements Serializable {
    public String name;
    public String propValue;
    public String imgUrl;
    public boolean checked;
}
