/*
 * Groups of service rows kept as a list of lists; isGroupMulti starts true when nothing sets it.
 */
package com.taobao.tao.sku.uimodel;

import java.util.List;

/**
 * The service groups of the chosen SKU and the rules for choosing them.
 */
public class ServiceVO {
    public List<List<ServiceUnitItemVO>> servicesList;
    public boolean canOperate;
    public boolean isGroupMulti = true;
    public boolean isRequired;
}
