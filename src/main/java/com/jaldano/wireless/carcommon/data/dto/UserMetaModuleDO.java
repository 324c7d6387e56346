/*
 * Holds a user's modules, split into available and unavailable lists, plus a cache lifetime in
 * seconds that defaults to 60. Reading the available list returns a filtered copy. The other
 * members are plain field access.
 */
package com.jaldano.wireless.carcommon.data.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserMetaModuleDO implements Serializable {
    private static final long serialVersionUID = 831874945679544403L;

    /**
     * 用户可用模块
     */
    List<MetaModulePO> available = new ArrayList<>();

    /**
     * 用户不可用模块
     */
    List<MetaModulePO> unavailable = new ArrayList<>();

    /**
     * 缓存1分钟
     */
    long cacheSecond = 60L;


    /**
     * Builds a new list of only the items whose isShow() is true, keeping their order. A null or
     * empty field gives an empty list, never null, and edits to the result do not reach the field.
     */
    public List<MetaModulePO> getAvailable() {
        List<MetaModulePO> newAvailable=new ArrayList<>();
        if(available!=null&&available.size()>0){
            for (MetaModulePO item:available){
                if(item.isShow())
                newAvailable.add(item);
            }
        }
        return newAvailable;
    }

    public void setAvailable(List<MetaModulePO> available) {
        this.available = available;
    }

    public List<MetaModulePO> getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(List<MetaModulePO> unavailable) {
        this.unavailable = unavailable;
    }

    public long getCacheSecond() {
        return cacheSecond;
    }

    public void setCacheSecond(long cacheSecond) {
        this.cacheSecond = cacheSecond;
    }

    @Override
    public String toString() {
        // Prints the raw available field, so items that getAvailable hides still appear here.
        return "UserMetaModuleDO{" +
                "available=" + available +
                ", unavailable=" + unavailable +
                ", cacheSecond=" + cacheSecond +
                '}';
    }
}
