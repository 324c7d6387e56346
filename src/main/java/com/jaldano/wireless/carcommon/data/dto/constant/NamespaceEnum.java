/*
 * Lists namespace codes: CAR_APP at 1000 and the reserved _KEEP and _TEST values, with a lookup
 * from code to constant.
 */
package com.jaldano.wireless.carcommon.data.dto.constant;

import java.io.Serializable;

public enum  NamespaceEnum implements Serializable {
    _KEEP(99000),

    /**
     * 测试
     */
    _TEST(98000),

    /**
     * 车生活 APP使用
     */
    CAR_APP(1000),

    ;

    private Integer value=0;
    NamespaceEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Stops at the first constant whose code equals the argument. A null or unmatched code returns
     * null.
     */
    public static NamespaceEnum getEnum(Integer value) {
        NamespaceEnum namespaceEnum = null;
        for (NamespaceEnum tmp : NamespaceEnum.values()) {
            if (tmp.getValue().equals(value)) {
                namespaceEnum = tmp;
                break;
            }
        }
        return namespaceEnum;
    }

}
