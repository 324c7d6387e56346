/*
 * Title text as given by the description.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;

/**
 * A tab of a paged view: its title.
 */
public class WeAppTabCellDO implements Serializable {
    public String mTitle;
}
