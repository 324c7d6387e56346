/*
 * Serializable data object that carries one device record as public mutable fields: a numeric id,
 * creation and modification timestamps, and a set of string attributes. It has no methods, so
 * callers read and write the fields directly.
 */
package com.alipay.alideviceinfo.common.dal.dataobject;

import java.io.Serializable;
import java.util.Date;

public class MobileDeviceInfoDO implements Serializable {
    /**
     * A primitive long, so an id that was never set reads as 0, not null.
     */
    public long   id;

    public String apdid;

    /**
     * Assigning a Date stores the reference, so a caller that later mutates that Date also changes
     * this record.
     */
    public Date   gmtCreated;

    public Date   gmtModified;

    public String utdid;

    public String imei;

    public String imsi;

    public String os;

    public String name;

    public String model;

    public String ua;

    public String mac;
    public String px;
    public String umid;
    public String displayid;
    public String asdk;
    public String sens;
    public String host;
    public String board;
    public String brand;
    public String device;
    public String incremental;
    public String machine;
    public String release;
    public String tags;
    public String root;
    public String qemu;
    public String manufacture;
    public String idfa;
    public String em;
    public String h;
    public String w;
}
