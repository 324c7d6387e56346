/*
 * A plain serializable holder with only public fields and no logic; values holds PropValuesVO
 * choices, each carrying its own id and checked flag.
 */
package com.taobao.wireless.detail.model.vo.sku;

import java.io.Serializable;
import java.util.List;

/**
 * One SKU property (for example colour) with its values, or, for cascading properties, one level
 * of the cascade whose children are in subValues.
 */
public class PropItemVO implements Serializable {
    public String propId;
    public String propName;
    /** Value id of a cascade entry, "pid:vid". */
    public String propValue;
    public boolean checked;
    public List<PropValuesVO> values;
    public List<PropItemVO> subValues;
    public List<String> subTitles;
}
