package com.taobao.detail.domain.biz;

import java.io.Serializable;

/**
 * 此对象用于描述此地区是否可销售，通过对省ID和城市ID来描述
 * 
 */
public class SaleRegionInfo implements Serializable {

    /**
     * 不能销售的省级ID[0] 不能销售的市级ID[0] 不能销售的县级ID[0]
     */
    public int[] divisionIds;

    /**
     * 不能销售的省级ID[0] 所在城市不能销售的市级ID[0]
     */
    public int[] cityids;
}
