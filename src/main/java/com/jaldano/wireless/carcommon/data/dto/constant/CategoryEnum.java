/*
 * Pairs page categories with the integer codes 1001 to 1005, and turns a code back into its
 * constant.
 */
package com.jaldano.wireless.carcommon.data.dto.constant;

import java.io.Serializable;

public enum  CategoryEnum implements Serializable {
    /**
     * 启动页
     */
    SPLASH(1001),

    /**
     * 首页
     */
    INDEX(1002),

    /**
     * 发现
     */
    FIND(1003),

    /**
     * 我的
     */
    MY(1004),

    _KEEP(1005),
    ;

    private Integer value=0;
    CategoryEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Scans every constant without stopping early. Since the codes are unique, at most one
     * matches, and a null or unknown code returns null.
     */
    public static CategoryEnum getEnum(Integer value) {
        CategoryEnum categoryEnum = null;
        for(CategoryEnum tmp : CategoryEnum.values()) {
            if(tmp.getValue().equals(value))
                categoryEnum = tmp;
        }
        return categoryEnum;
    }
}
